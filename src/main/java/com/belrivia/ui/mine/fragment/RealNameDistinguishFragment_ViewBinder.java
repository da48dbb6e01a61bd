/*
 * ButterKnife entry point for RealNameDistinguishFragment; bind builds a
 * RealNameDistinguishFragment_ViewBinding over the source and returns it, so the caller can unbind
 * later.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RealNameDistinguishFragment_ViewBinder implements ViewBinder<RealNameDistinguishFragment> {
	@Override
	public Unbinder bind(Finder finder, RealNameDistinguishFragment target, Object source) {
		return new RealNameDistinguishFragment_ViewBinding<>(target, finder, source);
	}
}

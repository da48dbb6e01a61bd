/*
 * ButterKnife entry point that binds a MyAddressFragment by building a
 * MyAddressFragment_ViewBinding over the given source and returning it as the Unbinder.
 */
package com.belrivia.ui.mine.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAddressFragment_ViewBinder implements ViewBinder<MyAddressFragment> {
	@Override
	public Unbinder bind(Finder finder, MyAddressFragment target, Object source) {
		return new MyAddressFragment_ViewBinding<>(target, finder, source);
	}
}

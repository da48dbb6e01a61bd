/*
 * ButterKnife entry point that creates the binding object, which fills the fragment's three view
 * fields from the given source.
 */
package com.belrivia.ui.web.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class H5FreeBuyFragment_ViewBinder implements ViewBinder<H5FreeBuyFragment> {
  @Override
  public Unbinder bind(Finder finder, H5FreeBuyFragment target, Object source) {
    return new H5FreeBuyFragment_ViewBinding<>(target, finder, source);
  }
}

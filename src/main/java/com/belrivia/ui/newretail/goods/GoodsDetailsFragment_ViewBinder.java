/*
 * Butter Knife entry point for GoodsDetailsFragment; bind returns a new
 * GoodsDetailsFragment_ViewBinding as the Unbinder.
 */
package com.belrivia.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailsFragment_ViewBinder implements ViewBinder<GoodsDetailsFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailsFragment target, Object source) {
    return new GoodsDetailsFragment_ViewBinding<>(target, finder, source);
  }
}

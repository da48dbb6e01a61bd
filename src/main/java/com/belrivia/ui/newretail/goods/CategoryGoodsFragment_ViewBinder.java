/*
 * Butter Knife entry point for CategoryGoodsFragment; bind hands all the work to a new
 * CategoryGoodsFragment_ViewBinding.
 */
package com.belrivia.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CategoryGoodsFragment_ViewBinder implements ViewBinder<CategoryGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, CategoryGoodsFragment target, Object source) {
    return new CategoryGoodsFragment_ViewBinding<>(target, finder, source);
  }
}

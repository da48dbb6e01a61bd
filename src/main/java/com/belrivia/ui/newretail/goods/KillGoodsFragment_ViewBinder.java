/*
 * Lets ButterKnife bind a KillGoodsFragment by creating a new KillGoodsFragment_ViewBinding on
 * each call and returning it as the Unbinder.
 */
package com.belrivia.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KillGoodsFragment_ViewBinder implements ViewBinder<KillGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, KillGoodsFragment target, Object source) {
    return new KillGoodsFragment_ViewBinding<>(target, finder, source);
  }
}

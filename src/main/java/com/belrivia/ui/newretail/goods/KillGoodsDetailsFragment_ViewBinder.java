/*
 * Butter Knife ViewBinder that binds a KillGoodsDetailsFragment by constructing its ViewBinding;
 * the returned Unbinder releases those bindings.
 */
package com.belrivia.ui.newretail.goods;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KillGoodsDetailsFragment_ViewBinder implements ViewBinder<KillGoodsDetailsFragment> {
  public Unbinder bind(Finder finder, KillGoodsDetailsFragment fragment, Object source) {
    return new KillGoodsDetailsFragment_ViewBinding<>(fragment, finder, source);
  }
}

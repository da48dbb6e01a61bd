/*
 * Entry point ButterKnife uses for CouponFragment: bind returns a new CouponFragment_ViewBinding,
 * which does the view lookups and later unbinds them.
 */
package com.belrivia.ui.newretail.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponFragment_ViewBinder implements ViewBinder<com.belrivia.ui.newretail.coupon.CouponFragment> {
  @Override
  public Unbinder bind(Finder finder, com.belrivia.ui.newretail.coupon.CouponFragment target,
      Object source) {
    return new com.belrivia.ui.newretail.coupon.CouponFragment_ViewBinding<>(target, finder, source);
  }
}

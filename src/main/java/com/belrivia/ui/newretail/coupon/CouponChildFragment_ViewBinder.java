/*
 * Entry point ButterKnife uses to bind a CouponChildFragment: bind creates a
 * CouponChildFragment_ViewBinding, which performs the lookups and is returned as the Unbinder.
 */
package com.belrivia.ui.newretail.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponChildFragment_ViewBinder implements ViewBinder<com.belrivia.ui.newretail.coupon.CouponChildFragment> {
  @Override
  public Unbinder bind(Finder finder, com.belrivia.ui.newretail.coupon.CouponChildFragment target,
      Object source) {
    return new com.belrivia.ui.newretail.coupon.CouponChildFragment_ViewBinding<>(target, finder, source);
  }
}

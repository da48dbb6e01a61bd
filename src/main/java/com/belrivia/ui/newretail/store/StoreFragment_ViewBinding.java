/*
 * Binds StoreFragment's views. The constructor looks up each required view in source, stores it in
 * the fragment's field, and attaches debouncing click listeners that send five views to
 * onClickView. unbind nulls every field, detaches the listeners and clears target, so it can run
 * only once. The five private View fields keep the clickable views reachable for unbind even after
 * the fragment's own fields are cleared.
 */
package com.belrivia.ui.newretail.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.belrivia.R;

public class StoreFragment_ViewBinding<T extends StoreFragment> implements Unbinder {
  /**
   * Set to null at the end of unbind, and later unbind calls use that null as their signal to
   * throw.
   */
  protected T target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View imgBackView;

  private View imgShareView;

  private View tvStoreTitleView;

  private View reShopCarView;

  private View tvNoticeMoreView;

  public StoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, using the description string in its message, when the id is
    // missing or the view has another type. A missing layout id therefore surfaces here rather
    // than later.
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    View view;
    // Views that are both fields and click targets are found once, then cast, so a single lookup
    // serves the field and the listener.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickView'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards the view to
    // onClickView, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onClickView'");
    target.imgShare = finder.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.imgStoreBg = finder.findRequiredViewAsType(source, R.id.img_pic_store, "field 'imgStoreBg'", ImageView.class);
    target.imgStoreIcon = finder.findRequiredViewAsType(source, R.id.img_store_icon, "field 'imgStoreIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_store_title, "field 'tvStoreTitle' and method 'onClickView'");
    target.tvStoreTitle = finder.castView(view, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    tvStoreTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvMonthlySales = finder.findRequiredViewAsType(source, R.id.tv_monthly_sales, "field 'tvMonthlySales'", TextView.class);
    target.tvStartingAmount = finder.findRequiredViewAsType(source, R.id.tv_starting_amount, "field 'tvStartingAmount'", TextView.class);
    target.tvDeliveryFee = finder.findRequiredViewAsType(source, R.id.tv_delivery_fee, "field 'tvDeliveryFee'", TextView.class);
    target.tvStoreNotice = finder.findRequiredViewAsType(source, R.id.tv_store_notice, "field 'tvStoreNotice'", TextView.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'rlParent'", RelativeLayout.class);
    target.tvShopCar = finder.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    view = finder.findRequiredView(source, R.id.re_shop_car, "field 'reShopCar' and method 'onClickView'");
    target.reShopCar = finder.castView(view, R.id.re_shop_car, "field 'reShopCar'", RelativeLayout.class);
    reShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // tv_notice_more has a listener but no field, so it is found and never cast.
    view = finder.findRequiredView(source, R.id.tv_notice_more, "method 'onClickView'");
    tvNoticeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and checking it for null makes a second unbind throw instead of
    // calling methods on null views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding onto the view tree after unbind.
    target.appbar = null;
    target.imgBack = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.imgStoreBg = null;
    target.imgStoreIcon = null;
    target.tvStoreTitle = null;
    target.tvMonthlySales = null;
    target.tvStartingAmount = null;
    target.tvDeliveryFee = null;
    target.tvStoreNotice = null;
    target.rlParent = null;
    target.tvShopCar = null;
    target.reShopCar = null;

    // The listeners capture target, so removing them releases the fragment from the views as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvStoreTitleView.setOnClickListener(null);
    tvStoreTitleView = null;
    reShopCarView.setOnClickListener(null);
    reShopCarView = null;
    tvNoticeMoreView.setOnClickListener(null);
    tvNoticeMoreView = null;

    this.target = null;
  }
}

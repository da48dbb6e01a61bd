/*
 * Binds the order-details fragment's views and click handlers to a fragment instance through
 * ButterKnife's finder, and later releases them. The constructor looks up each layout id in the
 * source, stores the view in a field of the target, and for six views installs a listener that
 * forwards the tap to the target's onClickView. The bound views are the app bar, map, toolbar,
 * state text, action buttons, rider contact, addresses, price, order list and the pickup and
 * service photos. unbind() reverses this: it nulls every target field, detaches those six
 * listeners and clears target. A second unbind() call throws.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belrivia.R;
import com.belrivia.widget.RoundImageView;

/**
 * T may be the details fragment or any subclass of it, so the same binding serves both.
 */
public class ErrandOrderDetailsFragment_ViewBinding<T extends ErrandOrderDetailsFragment> implements Unbinder {
  /**
   * Becomes null after unbind(), and unbind() uses that null to detect a repeated call.
   */
  protected T target;

  /**
   * Keeps the six views that carry click listeners (this one and the five below) so that unbind()
   * can remove the listeners. The target's own fields are nulled first and so cannot be used for
   * that.
   */
  private View imgBackView;

  private View tvButtonLeftView;

  private View tvButtonMiddleView;

  private View imgExpressPhoneView;

  private View tvDetailedView;

  private View tvOrderNumberCopyView;

  /**
   * Runs the lookups in layout order. Any id missing from source, or a view of the wrong type,
   * stops binding with ButterKnife's exception, which names the quoted field. Fields assigned
   * before the failure are left set.
   */
  public ErrandOrderDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType combines the lookup and the type check in one call. It is used for
    // every view that needs no listener.
    target.appBarLayout = finder.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.nestScrollView, "field 'scrollView'", NestedScrollView.class);
    target.collapsingLayout = finder.findRequiredViewAsType(source, R.id.collapsingLayout, "field 'collapsingLayout'", CollapsingToolbarLayout.class);
    target.mapView = finder.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", TextureMapView.class);
    target.tvToolbar = finder.findRequiredViewAsType(source, R.id.tv_toolbar, "field 'tvToolbar'", Toolbar.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Views that need a click handler are found first as plain Views, then cast for the field. The
    // uncast reference is kept for listener removal.
    view = finder.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClickView'");
    target.imgBack = finder.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener filters out rapid repeat taps. It passes the tapped view on, so a
    // single onClickView on the target can tell all six sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvStateInfo = finder.findRequiredViewAsType(source, R.id.tv_hsd_order_state_info, "field 'tvStateInfo'", TextView.class);
    target.tvSpace = finder.findRequiredViewAsType(source, R.id.tv_hsd_space, "field 'tvSpace'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_hs_button_left, "field 'tvButtonLeft' and method 'onClickView'");
    target.tvButtonLeft = finder.castView(view, R.id.tv_hs_button_left, "field 'tvButtonLeft'", TextView.class);
    tvButtonLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_hs_button_middle, "field 'tvButtonMiddle' and method 'onClickView'");
    target.tvButtonMiddle = finder.castView(view, R.id.tv_hs_button_middle, "field 'tvButtonMiddle'", TextView.class);
    tvButtonMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    // Bound as a field only. Unlike the left and middle buttons, no listener is attached to it
    // here.
    target.tvButtonRight = finder.findRequiredViewAsType(source, R.id.tv_hs_button_right, "field 'tvButtonRight'", TextView.class);
    target.reRiderInformation = finder.findRequiredViewAsType(source, R.id.re_rider_information, "field 'reRiderInformation'", RelativeLayout.class);
    target.imgExpressAvatar = finder.findRequiredViewAsType(source, R.id.img_express_avatar, "field 'imgExpressAvatar'", ImageView.class);
    target.tvExpressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'tvExpressName'", TextView.class);
    target.tvExpressComment = finder.findRequiredViewAsType(source, R.id.tv_express_comment, "field 'tvExpressComment'", TextView.class);
    // The rider's phone icon forwards its taps to the same onClickView.
    view = finder.findRequiredView(source, R.id.img_express_phone, "field 'imgExpressPhone' and method 'onClickView'");
    target.imgExpressPhone = finder.castView(view, R.id.img_express_phone, "field 'imgExpressPhone'", ImageView.class);
    imgExpressPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvGoodsWeight = finder.findRequiredViewAsType(source, R.id.tv_hsd_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvTakeAddress = finder.findRequiredViewAsType(source, R.id.tv_hsd_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeName = finder.findRequiredViewAsType(source, R.id.tv_hsd_take_name_phone, "field 'tvTakeName'", TextView.class);
    target.tvSendAddress = finder.findRequiredViewAsType(source, R.id.tv_hsd_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendName = finder.findRequiredViewAsType(source, R.id.tv_hsd_send_name_phone, "field 'tvSendName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_hsd_price, "field 'tvPrice'", TextView.class);
    // The price-detail text forwards its taps to onClickView.
    view = finder.findRequiredView(source, R.id.tv_hsd_detailed, "field 'tvDetailed' and method 'onClickView'");
    target.tvDetailed = finder.castView(view, R.id.tv_hsd_detailed, "field 'tvDetailed'", TextView.class);
    tvDetailedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.rePriceDetails = finder.findRequiredViewAsType(source, R.id.re_price_details, "field 'rePriceDetails'", RelativeLayout.class);
    // The field rv is filled from the layout id view_main, so the field name and the id do not
    // match.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.tvOrderNumberValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_red_order_number_value, "field 'tvOrderNumberValue'", TextView.class);
    target.reTakeNumber = finder.findRequiredViewAsType(source, R.id.re_take_number, "field 'reTakeNumber'", RelativeLayout.class);
    target.tvTakeNumberValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_take_number_value, "field 'tvTakeNumberValue'", TextView.class);
    target.reTakeTime = finder.findRequiredViewAsType(source, R.id.re_take_time, "field 'reTakeTime'", RelativeLayout.class);
    target.tvTakeTime = finder.findRequiredViewAsType(source, R.id.tv_hsd_take_time_txt, "field 'tvTakeTime'", TextView.class);
    target.tvTakeTimeValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_take_time_value, "field 'tvTakeTimeValue'", TextView.class);
    target.reServiceTime = finder.findRequiredViewAsType(source, R.id.re_service_time, "field 'reServiceTime'", RelativeLayout.class);
    target.tvServiceTimeTxt = finder.findRequiredViewAsType(source, R.id.tv_hsd_service_time_txt, "field 'tvServiceTimeTxt'", TextView.class);
    target.tvServiceTimeValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_service_time_value, "field 'tvServiceTimeValue'", TextView.class);
    target.tvOrderTimeValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_order_time_value, "field 'tvOrderTimeValue'", TextView.class);
    target.tvRemarksValue = finder.findRequiredViewAsType(source, R.id.tv_hsd_red_remarks_value, "field 'tvRemarksValue'", TextView.class);
    target.llPic = finder.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    // The layout must declare these two photo views as RoundImageView, or the cast fails during
    // binding.
    target.imgTakePic = finder.findRequiredViewAsType(source, R.id.img_take_pic, "field 'imgTakePic'", RoundImageView.class);
    target.tvTakeStr = finder.findRequiredViewAsType(source, R.id.tv_take_str, "field 'tvTakeStr'", TextView.class);
    target.imgServicePic = finder.findRequiredViewAsType(source, R.id.img_service_pic, "field 'imgServicePic'", RoundImageView.class);
    target.tvServiceStr = finder.findRequiredViewAsType(source, R.id.tv_service_str, "field 'tvServiceStr'", TextView.class);
    // The copy control gets no field on the target, only a click handler, so it is reachable
    // through tvOrderNumberCopyView alone.
    view = finder.findRequiredView(source, R.id.tv_hsd_red_order_number_copy, "method 'onClickView'");
    tvOrderNumberCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The field is read into a local so the null check and all later writes use the same
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every view field lets the destroyed view tree be released. Any target code that
    // reads these fields afterwards sees null.
    target.appBarLayout = null;
    target.scrollView = null;
    target.collapsingLayout = null;
    target.mapView = null;
    target.tvToolbar = null;
    target.tvTitle = null;
    target.imgBack = null;
    target.tvStateInfo = null;
    target.tvSpace = null;
    target.tvButtonLeft = null;
    target.tvButtonMiddle = null;
    target.tvButtonRight = null;
    target.reRiderInformation = null;
    target.imgExpressAvatar = null;
    target.tvExpressName = null;
    target.tvExpressComment = null;
    target.imgExpressPhone = null;
    target.tvGoodsWeight = null;
    target.tvTakeAddress = null;
    target.tvTakeName = null;
    target.tvSendAddress = null;
    target.tvSendName = null;
    target.tvPrice = null;
    target.tvDetailed = null;
    target.rePriceDetails = null;
    target.rv = null;
    target.tvOrderNumberValue = null;
    target.reTakeNumber = null;
    target.tvTakeNumberValue = null;
    target.reTakeTime = null;
    target.tvTakeTime = null;
    target.tvTakeTimeValue = null;
    target.reServiceTime = null;
    target.tvServiceTimeTxt = null;
    target.tvServiceTimeValue = null;
    target.tvOrderTimeValue = null;
    target.tvRemarksValue = null;
    target.llPic = null;
    target.imgTakePic = null;
    target.tvTakeStr = null;
    target.imgServicePic = null;
    target.tvServiceStr = null;

    // Removing the listeners drops the views' references to the anonymous handlers, which capture
    // target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvButtonLeftView.setOnClickListener(null);
    tvButtonLeftView = null;
    tvButtonMiddleView.setOnClickListener(null);
    tvButtonMiddleView = null;
    imgExpressPhoneView.setOnClickListener(null);
    imgExpressPhoneView = null;
    tvDetailedView.setOnClickListener(null);
    tvDetailedView = null;
    tvOrderNumberCopyView.setOnClickListener(null);
    tvOrderNumberCopyView = null;

    // Marks the binding as cleared, so a later unbind() throws.
    this.target = null;
  }
}

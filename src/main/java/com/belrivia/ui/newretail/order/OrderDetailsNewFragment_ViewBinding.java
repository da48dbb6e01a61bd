/*
 * Connects OrderDetailsNewFragment to its layout. The constructor looks up each field by id,
 * throwing at once if a required view is missing or of the wrong type. It also routes clicks from
 * seven views to the single onClickBtn handler, which must tell them apart by the view it is
 * passed. Each clickable view is also kept here, so that unbind can detach its listener before
 * nulling every field on the fragment and dropping the target.
 */
package com.belrivia.ui.newretail.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.RoundImageView;

/**
 * Bound to one fragment; the target field is the only link back to it, and that field becomes null
 * after unbind.
 */
public class OrderDetailsNewFragment_ViewBinding<T extends OrderDetailsNewFragment> implements Unbinder {
  protected T target;

  /**
   * Each of these seven fields keeps a view that received a listener in the constructor, only so
   * that unbind can remove that listener again.
   */
  private View reLogisticsGroupClickView;

  private View tvButtonOneClickView;

  private View tvButtonTwoClickView;

  private View tvButtonThreeClickView;

  private View imgBackClickView;

  private View llContactClickView;

  private View tvCopyOrderCodeClickView;

  public OrderDetailsNewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // view is reused for every click target: it is found with findRequiredView, cast into the
    // field with castView when the fragment also keeps it, and then given a listener.
    View view;
    target.tvOrderCode = finder.findRequiredViewAsType(source, R.id.tv_order_code_value, "field 'tvOrderCode'", TextView.class);
    target.tvSumOrderPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_order_price, "field 'tvSumOrderPrice'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_order_create_time_value, "field 'tvCreateTime'", TextView.class);
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayType'", TextView.class);
    target.tvExpressPrice = finder.findRequiredViewAsType(source, R.id.tv_express_price_value, "field 'tvExpressPrice'", TextView.class);
    target.tvSumPrice = finder.findRequiredViewAsType(source, R.id.tv_sum_price_value, "field 'tvSumPrice'", TextView.class);
    target.tvDiscountPrice = finder.findRequiredViewAsType(source, R.id.tv_discount_price_value, "field 'tvDiscountPrice'", TextView.class);
    target.tvOrderStateProgress = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress, "field 'tvOrderStateProgress'", TextView.class);
    target.tvOrderStateProgressDetails = finder.findRequiredViewAsType(source, R.id.tv_order_state_progress_details, "field 'tvOrderStateProgressDetails'", TextView.class);
    target.llBottomBar = finder.findRequiredViewAsType(source, R.id.ll_bottom_bar, "field 'llBottomBar'", LinearLayout.class);
    target.tvNameMobile = finder.findRequiredViewAsType(source, R.id.tv_name_mobile, "field 'tvNameMobile'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The description names both the field and the method, so a missing id reports every binding
    // that needed it.
    view = finder.findRequiredView(source, R.id.re_logistics_group, "field 'reLogisticsGroup' and method 'onClickBtn'");
    // castView checks the found view against RelativeLayout, so a changed layout type fails here
    // rather than at first use.
    target.reLogisticsGroup = finder.castView(view, R.id.re_logistics_group, "field 'reLogisticsGroup'", RelativeLayout.class);
    reLogisticsGroupClickView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them after the current one, so a quick double tap reaches onClickBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.tvLogisticsTxtOne = finder.findRequiredViewAsType(source, R.id.tv_logistics_txt_one_line, "field 'tvLogisticsTxtOne'", TextView.class);
    target.tvLogisticsTxtTwo = finder.findRequiredViewAsType(source, R.id.tv_logistics_txt_two_line, "field 'tvLogisticsTxtTwo'", TextView.class);
    target.imgRight = finder.findRequiredViewAsType(source, R.id.img_right_j, "field 'imgRight'", ImageView.class);
    // The avatar is typed as the app's RoundImageView, so the layout must use that widget for this
    // id.
    target.imgDriverAvatar = finder.findRequiredViewAsType(source, R.id.img_driver_avatar, "field 'imgDriverAvatar'", RoundImageView.class);
    // The three bottom buttons share one callback with the other click targets, so onClickBtn can
    // tell them apart only through the view it is given.
    view = finder.findRequiredView(source, R.id.tv_button_tight_one, "field 'tvButtonOne' and method 'onClickBtn'");
    target.tvButtonOne = finder.castView(view, R.id.tv_button_tight_one, "field 'tvButtonOne'", TextView.class);
    tvButtonOneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_tight_two, "field 'tvButtonTwo' and method 'onClickBtn'");
    target.tvButtonTwo = finder.castView(view, R.id.tv_button_tight_two, "field 'tvButtonTwo'", TextView.class);
    tvButtonTwoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_button_tight_three, "field 'tvButtonThree' and method 'onClickBtn'");
    target.tvButtonThree = finder.castView(view, R.id.tv_button_tight_three, "field 'tvButtonThree'", TextView.class);
    tvButtonThreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Bound as a plain View without a cast, so any widget type is accepted for this id.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.reGoods = finder.findRequiredViewAsType(source, R.id.re_goods, "field 'reGoods'", RecyclerView.class);
    target.orderRemark = finder.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
    target.tvStoreName = finder.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDistribution = finder.findRequiredViewAsType(source, R.id.tv_distribution_value, "field 'tvDistribution'", TextView.class);
    target.tvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    // img_back, ll_contact and tv_copy_order_code are click targets only, with no field on the
    // fragment, so no cast is made.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    imgBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_contact, "method 'onClickBtn'");
    llContactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy_order_code, "method 'onClickBtn'");
    tvCopyOrderCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the views be collected even while the fragment object itself is
    // still around.
    target.tvOrderCode = null;
    target.tvSumOrderPrice = null;
    target.tvCreateTime = null;
    target.tvPayType = null;
    target.tvExpressPrice = null;
    target.tvSumPrice = null;
    target.tvDiscountPrice = null;
    target.tvOrderStateProgress = null;
    target.tvOrderStateProgressDetails = null;
    target.llBottomBar = null;
    target.tvNameMobile = null;
    target.tvAddress = null;
    target.reLogisticsGroup = null;
    target.tvLogisticsTxtOne = null;
    target.tvLogisticsTxtTwo = null;
    target.imgRight = null;
    target.imgDriverAvatar = null;
    target.tvButtonOne = null;
    target.tvButtonTwo = null;
    target.tvButtonThree = null;
    target.view = null;
    target.reGoods = null;
    target.orderRemark = null;
    target.tvStoreName = null;
    target.tvDistribution = null;
    target.tvContact = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped; otherwise the views would keep the fragment reachable.
    reLogisticsGroupClickView.setOnClickListener(null);
    reLogisticsGroupClickView = null;
    tvButtonOneClickView.setOnClickListener(null);
    tvButtonOneClickView = null;
    tvButtonTwoClickView.setOnClickListener(null);
    tvButtonTwoClickView = null;
    tvButtonThreeClickView.setOnClickListener(null);
    tvButtonThreeClickView = null;
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    llContactClickView.setOnClickListener(null);
    llContactClickView = null;
    tvCopyOrderCodeClickView.setOnClickListener(null);
    tvCopyOrderCodeClickView = null;

    this.target = null;
  }
}

/*
 * Binds the detail fragment's view fields and click listeners to a layout source, and undoes this
 * on unbind. The constructor finds each required view through the Finder and stores it in the
 * fragment field. For the five clickable views it attaches a DebouncingOnClickListener that
 * forwards to the fragment's onClick, which then switches on the view id. The clickable views are
 * also kept in private fields so that unbind can detach their listeners; unbind nulls every
 * fragment field and may run only once.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ExpressOrderDetailFragment_ViewBinding<T extends ExpressOrderDetailFragment> implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null and uses that null to detect a second call.
   */
  protected T target;

  /**
   * These five private fields hold only the clickable views (bottom left, bottom right, order
   * number label, back button, contact-driver view), so unbind can remove their listeners.
   */
  private View view2131231202;

  private View view2131231398;

  private View view2131231381;

  private View view2131231382;

  private View view2131231387;

  public ExpressOrderDetailFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.order_detail_bottom_left, "field 'tvLeft' and method 'onClick'");
    // castView checks that the found view is a TextView before assigning it to the field.
    target.tvLeft = finder.castView(view, R.id.order_detail_bottom_left, "field 'tvLeft'", TextView.class);
    view2131231381 = view;
    // The debouncing listener drops a click that arrives while another bound click is still being
    // handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_detail_bottom_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.order_detail_bottom_right, "field 'tvRight'", TextView.class);
    view2131231382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which finds and casts in one step and
    // attaches no listener.
    target.tvOrderStatus = finder.findRequiredViewAsType(source, R.id.order_status, "field 'tvOrderStatus'", TextView.class);
    target.postAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'postAddress'", TextView.class);
    target.postNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'postNamePhone'", TextView.class);
    target.receiverAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'receiverAddress'", TextView.class);
    target.receiverNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'receiverNamePhone'", TextView.class);
    target.orderTime = finder.findRequiredViewAsType(source, R.id.order_tv_order_time_value, "field 'orderTime'", TextView.class);
    target.receiveTime = finder.findRequiredViewAsType(source, R.id.order_tv_receive_time_value, "field 'receiveTime'", TextView.class);
    target.isPacket = finder.findRequiredViewAsType(source, R.id.order_tv_is_packaged_value, "field 'isPacket'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.order_tv_product_info_value, "field 'tvProductInfo'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.order_tv_remark_value, "field 'tvRemark'", TextView.class);
    target.tvGetCode = finder.findRequiredViewAsType(source, R.id.order_tv_get_code_value, "field 'tvGetCode'", TextView.class);
    target.tvExpressCompany = finder.findRequiredViewAsType(source, R.id.order_tv_company_value, "field 'tvExpressCompany'", TextView.class);
    // The order number label is both a field and a click target, the tap that copies the number.
    view = finder.findRequiredView(source, R.id.order_tv_order_num_value, "field 'tvOrderNum' and method 'onClick'");
    target.tvOrderNum = finder.castView(view, R.id.order_tv_order_num_value, "field 'tvOrderNum'", TextView.class);
    view2131231398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvExpressPrice = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpressPrice'", TextView.class);
    // Constraint-layout Groups, whose visibility the fragment toggles to show or hide driver and
    // logistics rows together.
    target.driverGroup = finder.findRequiredViewAsType(source, R.id.driver_group, "field 'driverGroup'", Group.class);
    target.logisticsGroup = finder.findRequiredViewAsType(source, R.id.logistics_group, "field 'logisticsGroup'", Group.class);
    target.logisticsNum = finder.findRequiredViewAsType(source, R.id.order_tv_logistics_num_value, "field 'logisticsNum'", TextView.class);
    target.driverName = finder.findRequiredViewAsType(source, R.id.order_tv_driver_info_value, "field 'driverName'", TextView.class);
    target.estimateHint = finder.findRequiredViewAsType(source, R.id.express_estimate, "field 'estimateHint'", TextView.class);
    // The back and contact-driver views are bound only for clicks and have no field on the
    // fragment.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_tv_contact_driver, "method 'onClick'");
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
    target.tvOrderStatus = null;
    target.postAddress = null;
    target.postNamePhone = null;
    target.receiverAddress = null;
    target.receiverNamePhone = null;
    target.orderTime = null;
    target.receiveTime = null;
    target.isPacket = null;
    target.tvProductInfo = null;
    target.tvRemark = null;
    target.tvGetCode = null;
    target.tvExpressCompany = null;
    target.tvOrderNum = null;
    target.tvExpressPrice = null;
    target.driverGroup = null;
    target.logisticsGroup = null;
    target.logisticsNum = null;
    target.driverName = null;
    target.estimateHint = null;

    // Listeners are removed through the saved views, and the saved views are then nulled so the
    // binding holds no view.
    view2131231381.setOnClickListener(null);
    view2131231381 = null;
    view2131231382.setOnClickListener(null);
    view2131231382 = null;
    view2131231398.setOnClickListener(null);
    view2131231398 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
  }
}

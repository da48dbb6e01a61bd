/*
 * Connects an ExpressCreateOrderFragment to its inflated layout. The constructor looks up twelve
 * typed views and stores them in the fragment's fields, then finds twelve clickable views and
 * routes each click to the fragment's single onClick method through a debouncing listener. The
 * clickable views are kept in this object's own fields so that unbind can detach their listeners
 * later. unbind clears the fragment's view fields, removes every listener and drops the target, so
 * it can succeed only once per binding; a second call throws IllegalStateException.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ExpressCreateOrderFragment_ViewBinding<T extends ExpressCreateOrderFragment> implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the following View fields exist only so unbind can remove each click listener; the
   * fragment itself gets no reference to these views.
   */
  private View clExpressProductInfoView;

  private View clExpressTimeView;

  private View clExpressExpressCompanyView;

  private View ivBackView;

  private View clExpressNeedPackageView;

  private View deliveryIvAddressView;

  private View deliveryIvAddressReceiveView;

  private View clPostView;

  private View clReceiveView;

  private View tvOrderNowView;

  private View llExpressAgreementView;

  private View tvExpressAgreementContextView;

  /**
   * Every lookup is required: findRequiredViewAsType and findRequiredView fail if the id is absent
   * from source or the view has the wrong type, and the quoted text names the field or method in
   * that failure message. target is final because the anonymous listeners below capture it.
   */
  public ExpressCreateOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is fetched, saved in its field and
    // given a listener before the next lookup overwrites it.
    View view;
    target.cl = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl'", ConstraintLayout.class);
    target.etRemark = finder.findRequiredViewAsType(source, R.id.express_remark_et, "field 'etRemark'", EditText.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.delivery_tv_time, "field 'tvTime'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.delivery_tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.express_company, "field 'tvCompany'", TextView.class);
    target.tvPackaged = finder.findRequiredViewAsType(source, R.id.express_iv_select, "field 'tvPackaged'", TextView.class);
    target.tvPostAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'tvPostNamePhone'", TextView.class);
    target.tvReceiveAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'tvReceiveNamePhone'", TextView.class);
    target.tvExpress = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpress'", TextView.class);
    target.tvExpressAgreement = finder.findRequiredViewAsType(source, R.id.tv_express_agreement, "field 'tvExpressAgreement'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until its reset has run on the main thread,
    // so a fast double tap reaches onClick once.
    view = finder.findRequiredView(source, R.id.cl_express_product_info, "method 'onClick'");
    clExpressProductInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onClick, so the fragment must tell the sources apart
        // by the id of the View passed in.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_time, "method 'onClick'");
    clExpressTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_express_company, "method 'onClick'");
    clExpressExpressCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_express_need_package, "method 'onClick'");
    clExpressNeedPackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_iv_address, "method 'onClick'");
    deliveryIvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.delivery_iv_address_receive, "method 'onClick'");
    deliveryIvAddressReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_post, "method 'onClick'");
    clPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cl_receive, "method 'onClick'");
    clReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The order button goes through the same shared onClick as the rows above, so its handling
    // lives in the fragment's id switch, not here.
    view = finder.findRequiredView(source, R.id.tv_order_now, "method 'onClick'");
    tvOrderNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_express_agreement, "method 'onClick'");
    llExpressAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view; any view added to this binding needs both a field here and a matching
    // removal in unbind.
    view = finder.findRequiredView(source, R.id.tv_express_agreement_context, "method 'onClick'");
    tvExpressAgreementContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor; Butter Knife callers invoke it once when the fragment's views are
   * torn down.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; throwing here stops a second pass from calling
    // setOnClickListener on listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the fragment's view fields so the fragment keeps no views from the destroyed layout.
    target.cl = null;
    target.etRemark = null;
    target.tvTime = null;
    target.tvProductInfo = null;
    target.tvCompany = null;
    target.tvPackaged = null;
    target.tvPostAddress = null;
    target.tvPostNamePhone = null;
    target.tvReceiveAddress = null;
    target.tvReceiveNamePhone = null;
    target.tvExpress = null;
    target.tvExpressAgreement = null;

    // Each listener is removed before its field is cleared: the anonymous listener holds the
    // target, so leaving it attached would keep the fragment reachable through the view.
    clExpressProductInfoView.setOnClickListener(null);
    clExpressProductInfoView = null;
    clExpressTimeView.setOnClickListener(null);
    clExpressTimeView = null;
    clExpressExpressCompanyView.setOnClickListener(null);
    clExpressExpressCompanyView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clExpressNeedPackageView.setOnClickListener(null);
    clExpressNeedPackageView = null;
    deliveryIvAddressView.setOnClickListener(null);
    deliveryIvAddressView = null;
    deliveryIvAddressReceiveView.setOnClickListener(null);
    deliveryIvAddressReceiveView = null;
    clPostView.setOnClickListener(null);
    clPostView = null;
    clReceiveView.setOnClickListener(null);
    clReceiveView = null;
    tvOrderNowView.setOnClickListener(null);
    tvOrderNowView = null;
    llExpressAgreementView.setOnClickListener(null);
    llExpressAgreementView = null;
    tvExpressAgreementContextView.setOnClickListener(null);
    tvExpressAgreementContextView = null;

    // Cleared last, because it is the marker tested at the top of this method.
    this.target = null;
  }
}

/*
 * Connects an ErrandCreateOrderFragment to its layout. The constructor looks up eleven views and
 * stores them in the fragment's fields. It then finds twelve clickable views and sends each of
 * their clicks to the fragment's single onClick(View). The binding keeps the target and those
 * twelve views so that unbind can undo all of it. Afterwards the fragment's view fields are null
 * and no listener refers to the fragment; unbind may run at most once.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ErrandCreateOrderFragment_ViewBinding<T extends ErrandCreateOrderFragment> implements Unbinder {
  /**
   * Set to null by unbind, and a null target marks the bindings as already cleared.
   */
  protected T target;

  /**
   * The twelve view fields hold the clickable views found in the constructor. They are kept so
   * that unbind can remove the listeners and drop the references.
   */
  private View view2131296455;

  private View view2131296454;

  private View view2131296583;

  private View view2131296584;

  private View view2131296446;

  private View view2131296442;

  private View view2131296757;

  private View view2131296650;

  private View view2131296665;

  private View view2131296666;

    private View view2131296440;

  private View view2131296448;

  /**
   * Binding is eager: a missing id, or a view of the wrong class, makes the Finder throw here with
   * the description string in its message, so the fragment never works with a half-bound layout.
   */
  public ErrandCreateOrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The typed lookups cast the found view, so the layout must declare express_remark_et as an
    // EditText, cl_bottom as a ConstraintLayout and the rest as TextViews or their subclasses.
    target.etRemark = finder.findRequiredViewAsType(source, R.id.express_remark_et, "field 'etRemark'", EditText.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.delivery_tv_time, "field 'tvTime'", TextView.class);
    target.tvProductInfo = finder.findRequiredViewAsType(source, R.id.delivery_tv_product_info, "field 'tvProductInfo'", TextView.class);
    target.tvPostAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_address, "field 'tvPostAddress'", TextView.class);
    target.tvPostNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_post_name_phone, "field 'tvPostNamePhone'", TextView.class);
    target.tvReceiveAddress = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_address, "field 'tvReceiveAddress'", TextView.class);
    target.tvReceiveNamePhone = finder.findRequiredViewAsType(source, R.id.delivery_tv_receive_name_phone, "field 'tvReceiveNamePhone'", TextView.class);
    target.tvExpress = finder.findRequiredViewAsType(source, R.id.express_price, "field 'tvExpress'", TextView.class);
    target.clBottom = finder.findRequiredViewAsType(source, R.id.cl_bottom, "field 'clBottom'", ConstraintLayout.class);
    target.tvErrandAgreement = finder.findRequiredViewAsType(source, R.id.tv_errand_agreement, "field 'tvErrandAgreement'", TextView.class);
    target.delivery_tv_red_envelopes = finder.findRequiredViewAsType(source, R.id.delivery_tv_red_envelopes, "field 'delivery_tv_red_envelopes'", TextView.class);
    // These views are needed only for clicks, so the untyped lookup is enough, and the description
    // names the handler for error messages.
    view2131296455 = finder.findRequiredView(source, R.id.cl_post, "method 'onClick'");
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind clears it. DebouncingOnClickListener drops repeat clicks that arrive before its
    // reset, which is posted to the main thread, has run, so a fast double tap reaches doClick
    // once.
    view2131296455.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets only the clicked view, so the fragment must tell the twelve sources apart
        // itself, for example by view id.
        target.onClick(p0);
      }
    });
    view2131296454 = finder.findRequiredView(source, R.id.cl_receive, "method 'onClick'");
    view2131296454.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296583 = finder.findRequiredView(source, R.id.delivery_iv_address, "method 'onClick'");
    view2131296583.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296584 = finder.findRequiredView(source, R.id.delivery_iv_address_receive, "method 'onClick'");
    view2131296584.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296446 = finder.findRequiredView(source, R.id.cl_express_time, "method 'onClick'");
    view2131296446.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296442 = finder.findRequiredView(source, R.id.cl_express_product_info, "method 'onClick'");
    view2131296442.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296757 = finder.findRequiredView(source, R.id.tv_order_now, "method 'onClick'");
    view2131296757.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296650 = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296650.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296440 = finder.findRequiredView(source, R.id.errand_price_detail, "method 'onClick'");
    view2131296440.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296665 = finder.findRequiredView(source, R.id.ll_errand_agreement, "method 'onClick'");
    view2131296665.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131296666 = finder.findRequiredView(source, R.id.tv_errand_agreement_context, "method 'onClick'");
    view2131296666.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This clickable container is distinct from delivery_tv_red_envelopes, which is bound above
    // only as a TextView field.
    view2131296448 = finder.findRequiredView(source, R.id.cl_express_red_envelopes, "method 'onClick'");
    view2131296448.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Reverses the constructor, and a second call throws because target is cleared at the end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields lets the old view hierarchy be collected while the fragment object
    // lives on. Any later use of these fields then fails with a NullPointerException instead of
    // touching stale views.
    target.etRemark = null;
    target.tvTime = null;
    target.tvProductInfo = null;
    target.tvPostAddress = null;
    target.tvPostNamePhone = null;
    target.tvReceiveAddress = null;
    target.tvReceiveNamePhone = null;
    target.tvExpress = null;
    target.clBottom = null;
    target.tvErrandAgreement = null;
    target.delivery_tv_red_envelopes = null;

    // Removing each listener breaks the reference from the view to the fragment held by the
    // anonymous listener. Clearing the field as well leaves this binding holding no views.
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
    view2131296454.setOnClickListener(null);
    view2131296454 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296442.setOnClickListener(null);
    view2131296442 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296440.setOnClickListener(null);
    view2131296440 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;

    // Cleared last because it is the flag the guard above checks, so a repeated unbind fails at
    // once instead of dereferencing the already-null view fields.
    this.target = null;
  }
}

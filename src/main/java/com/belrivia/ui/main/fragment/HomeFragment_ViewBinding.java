/*
 * Binds HomeFragment to its layout. The constructor finds every required view, assigns twenty of
 * them to the fragment's fields, and attaches a DebouncingOnClickListener forwarding to the
 * fragment's single onClick on twelve views. Four of those twelve (re_take, re_send,
 * tv_take_address_select, tv_give_address_select) get a click handler but no field. unbind nulls
 * the twenty fields, detaches and drops the twelve listeners, and finally clears target.
 */
package com.belrivia.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.BannerView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled by unbind, which uses that
   * null state to detect a repeated call.
   */
  protected T target;

  /**
   * Each view field below keeps one view that received a click listener so unbind can detach it.
   * Views bound only as fields need no such reference, because unbind just nulls the fragment
   * field.
   */
  private View view2131231219;

  private View view2131231846;

  private View view2131231837;

  private View view2131231959;

  private View view2131231985;

  private View view2131231842;

  private View view2131231862;

  private View view2131231221;

  private View view2131231497;

  private View view2131231492;

  private View view2131232138;

  private View view2131231877;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A scratch local reused for every clickable lookup. It is copied into its own view field
    // before the next lookup overwrites it.
    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, naming the field in the message. A layout without any of these views therefore fails
    // here at bind time instead of later.
    target.scView = finder.findRequiredViewAsType(source, R.id.sc_view, "field 'scView'", NestedScrollView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    // For a view that is both a field and a click target, the view is found once. castView then
    // checks its type, and the same reference is kept for the listener.
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'iv_logo' and method 'onClick'");
    target.iv_logo = finder.castView(view, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    view2131231219 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve handlers call the same target.onClick with the tapped view, so HomeFragment
        // has to tell them apart by view id.
        target.onClick(p0);
      }
    });
    target.tvTakeAddress = finder.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tvTakeAddress'", TextView.class);
    target.tvTakeNameMobile = finder.findRequiredViewAsType(source, R.id.tv_take_name_mobile, "field 'tvTakeNameMobile'", TextView.class);
    target.tvSendAddress = finder.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
    target.tvSendNmeMobile = finder.findRequiredViewAsType(source, R.id.tv_send_name_mobile, "field 'tvSendNmeMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_express, "field 'tvTabExpress' and method 'onClick'");
    target.tvTabExpress = finder.castView(view, R.id.tv_express, "field 'tvTabExpress'", TextView.class);
    view2131231846 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_errand, "field 'tvTabErrand' and method 'onClick'");
    target.tvTabErrand = finder.castView(view, R.id.tv_errand, "field 'tvTabErrand'", TextView.class);
    view2131231837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logistics, "field 'tvTabLogistics' and method 'onClick'");
    target.tvTabLogistics = finder.castView(view, R.id.tv_logistics, "field 'tvTabLogistics'", TextView.class);
    view2131231959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_new_retail, "field 'tvTabNewRetail' and method 'onClick'");
    target.tvTabNewRetail = finder.castView(view, R.id.tv_new_retail, "field 'tvTabNewRetail'", TextView.class);
    view2131231985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are bound as plain View with no type check, so any view class in the layout is
    // accepted.
    target.ll_errand_btn = finder.findRequiredView(source, R.id.ll_errand_btn, "field 'll_errand_btn'");
    target.ll_left = finder.findRequiredView(source, R.id.ll_left, "field 'll_left'");
    target.ll_right = finder.findRequiredView(source, R.id.ll_right, "field 'll_right'");
    target.rv_right = finder.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_errand_tab, "field 'tv_errand_tab' and method 'onClick'");
    target.tv_errand_tab = finder.castView(view, R.id.tv_errand_tab, "field 'tv_errand_tab'", TextView.class);
    view2131231842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_free_buy, "field 'tv_free_buy' and method 'onClick'");
    target.tv_free_buy = finder.castView(view, R.id.tv_free_buy, "field 'tv_free_buy'", TextView.class);
    view2131231862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_express_icon = finder.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'iv_express_icon'", ImageView.class);
    target.iv_errand_icon = finder.findRequiredViewAsType(source, R.id.iv_errand_icon, "field 'iv_errand_icon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_new_people_red_envelope, "field 'iv_new_people_red_envelope' and method 'onClick'");
    target.iv_new_people_red_envelope = finder.castView(view, R.id.iv_new_people_red_envelope, "field 'iv_new_people_red_envelope'", ImageView.class);
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click-only. The fragment gets no field for them, and the binding
    // keeps only the reference that unbind needs.
    view = finder.findRequiredView(source, R.id.re_take, "method 'onClick'");
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.re_send, "method 'onClick'");
    view2131231492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_take_address_select, "method 'onClick'");
    view2131232138 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_give_address_select, "method 'onClick'");
    view2131231877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before the null check, so the check and the clearing below
    // act on the same reference.
    T target = this.target;
    // A repeated unbind finds target null and throws, so each binding supports exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the fragment's references to the layout's views. After
    // unbind, any access to them from the fragment sees null.
    target.scView = null;
    target.banner = null;
    target.iv_logo = null;
    target.tvTakeAddress = null;
    target.tvTakeNameMobile = null;
    target.tvSendAddress = null;
    target.tvSendNmeMobile = null;
    target.tvTabExpress = null;
    target.tvTabErrand = null;
    target.tvTabLogistics = null;
    target.tvTabNewRetail = null;
    target.ll_errand_btn = null;
    target.ll_left = null;
    target.ll_right = null;
    target.rv_right = null;
    target.tv_errand_tab = null;
    target.tv_free_buy = null;
    target.iv_express_icon = null;
    target.iv_errand_icon = null;
    target.iv_new_people_red_envelope = null;

    // Each listener is removed before its reference is dropped. Nulling only the field would leave
    // the view holding a listener that still captures target.
    view2131231219.setOnClickListener(null);
    view2131231219 = null;
    view2131231846.setOnClickListener(null);
    view2131231846 = null;
    view2131231837.setOnClickListener(null);
    view2131231837 = null;
    view2131231959.setOnClickListener(null);
    view2131231959 = null;
    view2131231985.setOnClickListener(null);
    view2131231985 = null;
    view2131231842.setOnClickListener(null);
    view2131231842 = null;
    view2131231862.setOnClickListener(null);
    view2131231862 = null;
    view2131231221.setOnClickListener(null);
    view2131231221 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;
    view2131231492.setOnClickListener(null);
    view2131231492 = null;
    view2131232138.setOnClickListener(null);
    view2131232138 = null;
    view2131231877.setOnClickListener(null);
    view2131231877 = null;

    // Cleared last, which marks the binding as spent for the check at the top of unbind.
    this.target = null;
  }
}

/*
 * Wires ApplyShopFragment's layout views into its fields and routes ten clickable views to its
 * single onClick method, then undoes both in unbind. The constructor looks up each required view
 * by id in source through the Finder and casts it to the field's type. For each view that takes a
 * click, it also keeps the view in a private field so unbind can detach the listener later. Every
 * listener forwards the clicked view to target.onClick, so that method must branch on the view id.
 * unbind works once; calling it again throws because target is already null.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ApplyShopFragment_ViewBinding<T extends ApplyShopFragment> implements Unbinder {
  /**
   * Held until unbind sets it to null; that null is how unbind detects a second call.
   */
  protected T target;

  /**
   * Each ...ClickView field keeps the view that received a listener, because unbind needs the View
   * itself to clear it; for apply_next and iv_back these fields are the only reference, since the
   * fragment has no field for them.
   */
  private View platformSourceClickView;

  private View otherSourceClickView;

  private View tvGetCodeClickView;

  private View shopAddressClickView;

  private View shopTypeClickView;

  private View agentClickView;

  private View applyRuleClickView;

  private View tvDealClickView;

  private View applyNextClickView;

  private View ivBackClickView;

  /**
   * The description strings are used in the exception the Finder throws when an id is missing from
   * source, naming the field and method that needed it, so a layout without any of these ids fails
   * here rather than later with a null field.
   */
  public ApplyShopFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A plain field with no click handling, found with findRequiredView because it is typed as
    // View and needs no cast.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The view is looked up once and then cast, so the typed field and the listener below are
    // attached to the same object.
    view = finder.findRequiredView(source, R.id.platform_source, "field 'platformSource' and method 'onClick'");
    target.platformSource = finder.castView(view, R.id.platform_source, "field 'platformSource'", TextView.class);
    platformSourceClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.other_source, "field 'otherSource' and method 'onClick'");
    target.otherSource = finder.castView(view, R.id.other_source, "field 'otherSource'", TextView.class);
    otherSourceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.apply_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.apply_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.etMobile = finder.findRequiredViewAsType(source, R.id.mobile_value, "field 'etMobile'", EditText.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.name_value, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.shop_address_value, "field 'shopAddress' and method 'onClick'");
    target.shopAddress = finder.castView(view, R.id.shop_address_value, "field 'shopAddress'", TextView.class);
    shopAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_type_value, "field 'shopType' and method 'onClick'");
    target.shopType = finder.castView(view, R.id.shop_type_value, "field 'shopType'", TextView.class);
    shopTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.shop_agent_value, "field 'agent' and method 'onClick'");
    target.agent = finder.castView(view, R.id.shop_agent_value, "field 'agent'", TextView.class);
    agentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.shop_code_value, "field 'etCode'", EditText.class);
    // The field is a ConstraintLayout Group, bound to the id supplier, so the fragment can show or
    // hide several views at once through it.
    target.group = finder.findRequiredViewAsType(source, R.id.supplier, "field 'group'", Group.class);
    target.ivImage = finder.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.apply_rule, "field 'applyRule' and method 'onClick'");
    target.applyRule = finder.castView(view, R.id.apply_rule, "field 'applyRule'", TextView.class);
    applyRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNameKey = finder.findRequiredViewAsType(source, R.id.name_key, "field 'tvNameKey'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_select_deal, "field 'tvDeal' and method 'onClick'");
    target.tvDeal = finder.castView(view, R.id.tv_select_deal, "field 'tvDeal'", TextView.class);
    tvDealClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // apply_next has no field, only the handler, so its description names the method alone.
    view = finder.findRequiredView(source, R.id.apply_next, "method 'onClick'");
    applyNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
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
    // Guards against a double unbind, which would otherwise hit the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.platformSource = null;
    target.otherSource = null;
    target.tvGetCode = null;
    target.etMobile = null;
    target.etName = null;
    target.shopAddress = null;
    target.shopType = null;
    target.agent = null;
    target.etCode = null;
    target.group = null;
    target.ivImage = null;
    target.applyRule = null;
    target.tvNameKey = null;
    target.tvTitle = null;
    target.tvDeal = null;

    // Each anonymous listener captured target, so removing it stops these views from keeping the
    // fragment reachable after unbind.
    platformSourceClickView.setOnClickListener(null);
    platformSourceClickView = null;
    otherSourceClickView.setOnClickListener(null);
    otherSourceClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    shopAddressClickView.setOnClickListener(null);
    shopAddressClickView = null;
    shopTypeClickView.setOnClickListener(null);
    shopTypeClickView = null;
    agentClickView.setOnClickListener(null);
    agentClickView = null;
    applyRuleClickView.setOnClickListener(null);
    applyRuleClickView = null;
    tvDealClickView.setOnClickListener(null);
    tvDealClickView = null;
    applyNextClickView.setOnClickListener(null);
    applyNextClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;

    // Marks this binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}

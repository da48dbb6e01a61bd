/*
 * Assigns each @BindView field of AliWithdrawFragment by looking up its id in the source through
 * Finder, and clears those fields again on unbind. The required lookups fail when an id is
 * missing, and the typed lookups also check that the view has the expected class. Each field
 * string names the field in those error messages.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;

public class AliWithdrawFragment_ViewBinding<T extends AliWithdrawFragment> implements Unbinder {
  protected T target;

  public AliWithdrawFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.name = finder.findRequiredViewAsType(source, R.id.withdraw_ali_name, "field 'name'", TextView.class);
    target.canUseMoney = finder.findRequiredViewAsType(source, R.id.tv_can_use_money, "field 'canUseMoney'", TextView.class);
    target.etMoney = finder.findRequiredViewAsType(source, R.id.et_withdraw_money, "field 'etMoney'", EditText.class);
    target.headIcon = finder.findRequiredViewAsType(source, R.id.ali_icon, "field 'headIcon'", ImageView.class);
    target.week = finder.findRequiredViewAsType(source, R.id.ali_withdraw_week, "field 'week'", TextView.class);
    // The field is a plain View, so no type check is needed.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCanUseMoneyDetails = finder.findRequiredViewAsType(source, R.id.tv_can_use_money_details, "field 'tvCanUseMoneyDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.canUseMoney = null;
    target.etMoney = null;
    target.headIcon = null;
    target.week = null;
    target.view = null;
    target.tvCanUseMoneyDetails = null;

    this.target = null;
  }
}

/*
 * Connects IncomeFragment's fields and its onClick handler to views found in source. The
 * constructor looks up each required view by id, casts it where a type is needed and assigns it to
 * the target. For the seven clickable ids it also attaches a debouncing listener that forwards to
 * target.onClick. Those seven views are kept in the view2131… fields so that unbind can detach
 * their listeners. unbind nulls the target's fields, detaches the listeners and drops the target,
 * so a second call throws IllegalStateException.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeFragment_ViewBinding<T extends IncomeFragment> implements Unbinder {
  /**
   * Set to null by unbind; the null check there is what rejects a second unbind.
   */
  protected T target;

  /**
   * This and the other six view2131… fields hold the clickable views only so unbind can detach
   * their listeners. The withdraw, back and rule views are referenced nowhere else.
   */
  private View view2131231202;

  private View view2131231169;

  private View view2131231171;

  private View view2131231165;

  private View view2131231163;

  private View view2131232165;

  private View view2131231167;

  public IncomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local variable is reused for every lookup; each view is stored in a field right after it
    // is found, before the variable is overwritten.
    View view;
    // The description string names the field and method and is used in the failure message if the
    // id is absent from source.
    view = finder.findRequiredView(source, R.id.income_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = finder.castView(view, R.id.income_today, "field 'tvToday'", TextView.class);
    view2131231169 = view;
    // A debouncing listener drops a click that arrives too soon after a previous one, so a rapid
    // double tap on a tab sends one fetch, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = finder.castView(view, R.id.income_yesterday, "field 'tvYesterday'", TextView.class);
    view2131231171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_month, "field 'tvMonth' and method 'onClick'");
    target.tvMonth = finder.castView(view, R.id.income_month, "field 'tvMonth'", TextView.class);
    view2131231165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_last_month, "field 'tvLastMonth' and method 'onClick'");
    target.tvLastMonth = finder.castView(view, R.id.income_last_month, "field 'tvLastMonth'", TextView.class);
    view2131231163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underlines and the remaining views get no click handler, so they are only looked up and
    // assigned; typed fields go through findRequiredViewAsType.
    target.todayLine = finder.findRequiredView(source, R.id.income_today_line, "field 'todayLine'");
    target.yesterdayLine = finder.findRequiredView(source, R.id.income_yesterday_line, "field 'yesterdayLine'");
    target.monthLine = finder.findRequiredView(source, R.id.income_month_line, "field 'monthLine'");
    target.lastMonthLine = finder.findRequiredView(source, R.id.income_last_month_line, "field 'lastMonthLine'");
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl_income, "field 'sl'", SmartRefreshLayout.class);
    target.totalGoods = finder.findRequiredViewAsType(source, R.id.total_goods_value, "field 'totalGoods'", TextView.class);
    target.totalDeal = finder.findRequiredViewAsType(source, R.id.total_deal_value, "field 'totalDeal'", TextView.class);
    target.totalSettle = finder.findRequiredViewAsType(source, R.id.total_settle_value, "field 'totalSettle'", TextView.class);
    target.tvAllIncome = finder.findRequiredViewAsType(source, R.id.tv_income_all_value, "field 'tvAllIncome'", TextView.class);
    // The withdraw, back and rule views are bound only to onClick, so they get a listener and a
    // private reference but no target field.
    view = finder.findRequiredView(source, R.id.tv_withdraw, "method 'onClick'");
    view2131232165 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.income_rule, "method 'onClick'");
    view2131231167 = view;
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

    // The target's fields are cleared before the listeners are detached, and this.target is nulled
    // last, so every call after the first fails at the guard.
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvMonth = null;
    target.tvLastMonth = null;
    target.todayLine = null;
    target.yesterdayLine = null;
    target.monthLine = null;
    target.lastMonthLine = null;
    target.view = null;
    target.rv = null;
    target.sl = null;
    target.totalGoods = null;
    target.totalDeal = null;
    target.totalSettle = null;
    target.tvAllIncome = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // fragment reachable.
    view2131231169.setOnClickListener(null);
    view2131231169 = null;
    view2131231171.setOnClickListener(null);
    view2131231171 = null;
    view2131231165.setOnClickListener(null);
    view2131231165 = null;
    view2131231163.setOnClickListener(null);
    view2131231163 = null;
    view2131232165.setOnClickListener(null);
    view2131232165 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;
    view2131231167.setOnClickListener(null);
    view2131231167 = null;

    this.target = null;
  }
}

/*
 * Looks up the fragment's header and income views inside source and stores them on the fragment,
 * then wires thirteen clickable views so each click reaches the fragment's single onClick(View).
 * Each clickable view is also kept in a field of its own so that unbind can later detach its
 * listener. unbind nulls the fragment's view fields, removes every listener and clears target, and
 * it can succeed only once per binding.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class RetailMineFragment_ViewBinding<T extends RetailMineFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * Keeps the view found for R.id.cl_income so unbind can remove its click listener; each
   * following View field does the same for one clickable id.
   */
  private View view2131230900;

  private View view2131231526;

  private View view2131231535;

  private View view2131231537;

  private View view2131231536;

  private View view2131231525;

  private View view2131231530;

  private View view2131231531;

  private View view2131231523;

  private View view2131231534;

  private View view2131231527;

  private View view2131231529;

  private View view2131231528;

  /**
   * target is final because the anonymous listeners below capture it. They call that captured
   * reference, not this.target, so they keep working until unbind removes them.
   */
  public RetailMineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the quoted text names the member
    // in that error message.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredViewAsType also checks the widget's class, so a layout with a different widget
    // under this id fails here rather than at first use.
    target.ivHead = finder.findRequiredViewAsType(source, R.id.retail_mine_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.allIncome = finder.findRequiredViewAsType(source, R.id.all_income_value, "field 'allIncome'", TextView.class);
    target.todayIncome = finder.findRequiredViewAsType(source, R.id.today_income_value, "field 'todayIncome'", TextView.class);
    target.monthIncome = finder.findRequiredViewAsType(source, R.id.month_income_value, "field 'monthIncome'", TextView.class);
    // The description reads method 'onClick' because this view is looked up only to carry a
    // listener and is not stored on the fragment.
    view = finder.findRequiredView(source, R.id.cl_income, "method 'onClick'");
    view2131230900 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap yields one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, so its id is the only thing that tells the thirteen click sources
        // apart inside onClick.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_all_order, "method 'onClick'");
    view2131231526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_pay, "method 'onClick'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_send, "method 'onClick'");
    view2131231537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_wait_receive, "method 'onClick'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_after_sale, "method 'onClick'");
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_complete, "method 'onClick'");
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_invite, "method 'onClick'");
    view2131231531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_address, "method 'onClick'");
    view2131231523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_self_get, "method 'onClick'");
    view2131231534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_apply_shop, "method 'onClick'");
    view2131231527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.retail_collect, "method 'onClick'");
    view2131231529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last clickable id. Adding another one needs a new field and a matching removal
    // in unbind, or its listener stays attached.
    view = finder.findRequiredView(source, R.id.retail_apply_supplier, "method 'onClick'");
    view2131231528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A second call throws, because target is cleared at the end of the first call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The check runs before any field is touched, so a repeated call fails without side effects.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.ivHead = null;
    target.tvName = null;
    target.allIncome = null;
    target.todayIncome = null;
    target.monthIncome = null;

    // Removing each listener first drops the captured target from the view; nulling the field then
    // drops the view from this binding.
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131231526.setOnClickListener(null);
    view2131231526 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231537.setOnClickListener(null);
    view2131231537 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131231531.setOnClickListener(null);
    view2131231531 = null;
    view2131231523.setOnClickListener(null);
    view2131231523 = null;
    view2131231534.setOnClickListener(null);
    view2131231534 = null;
    view2131231527.setOnClickListener(null);
    view2131231527 = null;
    view2131231529.setOnClickListener(null);
    view2131231529 = null;
    view2131231528.setOnClickListener(null);
    view2131231528 = null;

    // This is the last step, so the guard above only trips after a complete teardown.
    this.target = null;
  }
}

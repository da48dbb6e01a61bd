/*
 * Connects BigCustomerManagerFragment to its layout. The constructor looks up the title, price and
 * status-bar views and assigns them to the fragment's fields. It then attaches click listeners to
 * the back, recharge and transaction-list views, all forwarding to onClickView. The clickable
 * views are kept in fields so unbind can detach their listeners and clear every reference.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class BigCustomerManagerFragment_ViewBinding<T extends BigCustomerManagerFragment>
    implements Unbinder {
  protected T target;

  private View view2131231108;

  private View view2131232056;

  private View view2131231860;

  public BigCustomerManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view is
    // not a TextView, so layout changes surface here.
    target.tvPriceValue = finder.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on back or recharge
    // does not push or pop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    view2131232056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_flowing_water, "method 'onClickView'");
    view2131231860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this check with target already null and throws instead of
    // touching the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPriceValue = null;
    target.tv_title = null;
    target.view = null;

    // Removing listeners before dropping the references stops the detached views from holding the
    // fragment through the anonymous listeners.
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131232056.setOnClickListener(null);
    view2131232056 = null;
    view2131231860.setOnClickListener(null);
    view2131231860 = null;

    this.target = null;
  }
}

/*
 * Connects an ExpressOrderLogisticsFragment to its views. The constructor finds the icon, name,
 * number text and list views in source and stores them on the target. It also attaches debounced
 * click listeners to the number text and the back button, and both forward to target.onClick.
 * unbind undoes this work and may run only once per binding.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ExpressOrderLogisticsFragment_ViewBinding<T extends ExpressOrderLogisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener set on the number text.
   */
  private View view2131231852;

  private View view2131231202;

  public ExpressOrderLogisticsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'ivIcon'", ImageView.class);
    target.expressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressName'", TextView.class);
    // One lookup serves both the typed field cast and the click listener, so the same view gets
    // both.
    view = finder.findRequiredView(source, R.id.tv_express_number, "field 'expressNum' and method 'onClick'");
    target.expressNum = finder.castView(view, R.id.tv_express_number, "field 'expressNum'", TextView.class);
    view2131231852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231202 = view;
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
    // A second unbind call fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIcon = null;
    target.expressName = null;
    target.expressNum = null;
    target.rv = null;

    view2131231852.setOnClickListener(null);
    view2131231852 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    // Clearing target marks the binding as released for the check above.
    this.target = null;
  }
}

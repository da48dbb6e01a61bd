/*
 * Binds the fragment's five view fields and routes clicks on the tracking-number text and the back
 * button to the fragment's onClick; unbind reverses both steps. The two clickable views are kept
 * in private fields so that their listeners can be detached after the target's fields are cleared.
 * A missing view or a view of the wrong type makes the constructor throw, with the quoted field or
 * method name in the message.
 */
package com.belrivia.ui.newretail.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class RetailLogisticsFragment_ViewBinding<T extends RetailLogisticsFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so that unbind can remove its click listener; the same view also fills
   * target.expressNum.
   */
  private View expressNumView;

  /**
   * iv_back has no field on the fragment, so this is the only reference kept to it.
   */
  private View backView;

  public RetailLogisticsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.expressName = finder.findRequiredViewAsType(source, R.id.tv_express_name, "field 'expressName'", TextView.class);
    View view;
    // The view is looked up once as a plain View and then cast, so one instance serves both the
    // field and the listener.
    view = finder.findRequiredView(source, R.id.tv_express_number, "field 'expressNum' and method 'onClick'");
    target.expressNum = finder.castView(view, R.id.tv_express_number, "field 'expressNum'", TextView.class);
    expressNumView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so a quick double tap copies
    // and toasts only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_express_icon, "field 'ivIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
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
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.expressName = null;
    target.expressNum = null;
    target.rv = null;
    target.ivIcon = null;

    // Clearing the listeners drops the views' links to the listeners, which hold the target
    // fragment.
    expressNumView.setOnClickListener(null);
    expressNumView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}

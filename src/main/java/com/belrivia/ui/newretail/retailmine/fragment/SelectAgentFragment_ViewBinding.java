/*
 * Binds SelectAgentFragment's view and rv fields by id and routes debounced clicks on agent_next
 * and iv_back to the fragment's onClick. unbind nulls both fields, removes both listeners and
 * clears target, and it throws IllegalStateException if called a second time.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class SelectAgentFragment_ViewBinding<T extends SelectAgentFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the agent_next listener; the next field does the same for
   * iv_back.
   */
  private View view2131230805;

  private View view2131231202;

  public SelectAgentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    // agent_next and iv_back have no fragment field, so the click listener is their only binding.
    view = finder.findRequiredView(source, R.id.agent_next, "method 'onClick'");
    view2131230805 = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;

    view2131230805.setOnClickListener(null);
    view2131230805 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}

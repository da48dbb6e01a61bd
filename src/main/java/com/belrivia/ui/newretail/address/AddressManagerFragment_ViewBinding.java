/*
 * Binds AddressManagerFragment's view, titleBar, sl and rv fields and attaches a debouncing click
 * listener on ll_address_add that calls onClickBtn. The add button has no field in the fragment,
 * so its view is kept only in view2131231278, letting unbind remove the listener later. Unbind
 * clears the four fields, detaches that listener and nulls target, and a second call throws.
 */
package com.belrivia.ui.newretail.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddressManagerFragment_ViewBinding<T extends AddressManagerFragment> implements Unbinder {
  protected T target;

  private View view2131231278;

  public AddressManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    // rv is taken from R.id.view_main, and the type check makes a view that is not a RecyclerView
    // fail at bind time.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    View view;
    // Looked up only to receive a click listener; the fragment never stores it.
    view = finder.findRequiredView(source, R.id.ll_address_add, "method 'onClickBtn'");
    view2131231278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.sl = null;
    target.rv = null;

    // The listener is removed before the reference is dropped, so later taps no longer reach the
    // unbound fragment.
    view2131231278.setOnClickListener(null);
    view2131231278 = null;

    this.target = null;
  }
}

/*
 * Attaches the fragment's bound views and click handler. The constructor finds edt_search, sr,
 * view_main and tv_cancel in source and assigns them, and unbind reverses this by nulling those
 * fields and detaching the click listener. unbind may run only once, since it clears target.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErrandOrderSearchFragment_ViewBinding<T extends ErrandOrderSearchFragment> implements Unbinder {
  protected T target;

  private View view2131231782;

  public ErrandOrderSearchFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is absent or of another type; the quoted text names
    // the field in that error.
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    view2131231782 = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickBtn'");
    ((View)view2131231782).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edtSearch = null;
    target.sr = null;
    target.rv = null;

    view2131231782.setOnClickListener(null);
    view2131231782 = null;

    this.target = null;
  }
}

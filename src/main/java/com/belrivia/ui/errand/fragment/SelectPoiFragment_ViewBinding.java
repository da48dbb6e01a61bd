/*
 * Looks up SelectPoiFragment's annotated views by id and routes clicks on the city label and the
 * back button to onClickView. unbind clears those references and listeners again.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class SelectPoiFragment_ViewBinding<T extends SelectPoiFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the city label's click listener; the next field does the same
   * for the back button.
   */
  private View view2131232047;

  private View view2131231108;

  public SelectPoiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, so every bound view must exist
    // in it.
    view = finder.findRequiredView(source, R.id.tv_province, "field 'tvProvince' and method 'onClickView'");
    target.tvProvince = finder.castView(view, R.id.tv_province, "field 'tvProvince'", TextView.class);
    view2131232047 = view;
    // The debouncing listener drops rapid repeat clicks before calling onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtAddressStr = finder.findRequiredViewAsType(source, R.id.edt_address_str, "field 'edtAddressStr'", EditText.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvProvince = null;
    target.edtAddressStr = null;
    target.rv = null;
    target.view = null;

    view2131232047.setOnClickListener(null);
    view2131232047 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    this.target = null;
  }
}

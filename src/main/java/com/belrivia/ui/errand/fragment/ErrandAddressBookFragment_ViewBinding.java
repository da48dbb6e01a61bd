/*
 * Finds the address book's refresh layout, list, search box and status-bar view, assigns them to
 * the fragment's @BindView fields, and routes the back and add buttons to the fragment's onClick.
 * Every lookup is required, so a missing id makes binding throw. unbind nulls those fields and
 * detaches both listeners; calling it a second time throws.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ErrandAddressBookFragment_ViewBinding<T extends ErrandAddressBookFragment> implements Unbinder {
  protected T target;

  private View iconBackView;

  private View tvAddAddressView;

  public ErrandAddressBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.cl_express = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl_express'", ConstraintLayout.class);
    // The list is found by id view_main but stored in the field named rv.
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Both click views go to the same onClick, which tells them apart by id; the debouncing
    // listener drops rapid repeat taps.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    iconBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_address, "method 'onClick'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the fragment's fields first, then removes the listeners so the views stop holding the
   * fragment; target is nulled last and marks the binding as cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.cl_express = null;
    target.rv = null;
    target.edtSearch = null;
    target.view = null;

    iconBackView.setOnClickListener(null);
    iconBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}

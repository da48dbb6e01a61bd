/*
 * Connects the address-book layout to its fragment. The constructor assigns six typed view fields
 * on the target and attaches click listeners to the back and add-address views, both forwarding to
 * target.onClick, which tells them apart by view id. Those two views get no target field and are
 * kept here only so unbind can detach their listeners. unbind clears the fields and the listeners,
 * then drops the target, so a second call throws.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.CustomEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressAddressBookFragment_ViewBinding<T extends ExpressAddressBookFragment> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvAddAddressView;

  public ExpressAddressBookFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type; the quoted field
    // name appears in that error.
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.cl_express = finder.findRequiredViewAsType(source, R.id.cl_express, "field 'cl_express'", ConstraintLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", CustomEditText.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_address_book_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast; the fragment passes it to initBarWithView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sr = null;
    target.cl_express = null;
    target.rv = null;
    target.edtSearch = null;
    target.tvTitle = null;
    target.view = null;

    // Listeners are removed before the references are dropped, because each one captures target
    // and would otherwise keep the fragment reachable through its view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}

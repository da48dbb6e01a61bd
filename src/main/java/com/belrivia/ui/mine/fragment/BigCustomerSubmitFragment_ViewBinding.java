/*
 * Connects BigCustomerSubmitFragment to its layout. The constructor finds the status-bar view,
 * both input fields and the operator list, and assigns them to the fragment. It then wires the
 * back and submit views to onClickBtn through debounced listeners. Those two views are held here
 * so unbind can detach their listeners, clear the fragment's fields and forbid a second unbind.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class BigCustomerSubmitFragment_ViewBinding<T extends BigCustomerSubmitFragment>
    implements Unbinder {
  protected T target;

  private View view2131231108;

  private View view2131231675;

  public BigCustomerSubmitFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.edtNameValue = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'edtNameValue'", EditText.class);
    target.edtMobileValue = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'edtMobileValue'", EditText.class);
    // Fails with the quoted description if the layout lacks this id or it is not a RecyclerView.
    target.re_operators = finder.findRequiredViewAsType(source, R.id.re_operators, "field 're_operators'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.submit, "method 'onClickBtn'");
    view2131231675 = view;
    // Debouncing filters rapid repeat taps on submit, limiting duplicate fetchBigCustomer calls
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws here rather than dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.edtNameValue = null;
    target.edtMobileValue = null;
    target.re_operators = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;

    this.target = null;
  }
}

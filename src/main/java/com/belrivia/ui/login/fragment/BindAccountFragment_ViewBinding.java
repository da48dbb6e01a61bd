/*
 * Wires BindAccountFragment to its layout. The constructor looks up the required views by id,
 * assigns the annotated fields, and attaches debounced click listeners that all call
 * target.onClickView. It keeps the clickable views so that unbind can later remove their listeners
 * and clear every field. Unbinding twice is rejected.
 */
package com.belrivia.ui.login.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class BindAccountFragment_ViewBinding<T extends BindAccountFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach listeners from these views, including the two that have no
   * field on the target.
   */
  private View tvRegisterVerCodeView;

  private View imgShowPwdView;

  private View imgBackView;

  private View tvRegisterView;

  public BindAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: binding fails at once if the id is missing or the view is not an
    // EditText.
    target.edtRegisterMobile = finder.findRequiredViewAsType(source, R.id.edt_register_mobile, "field 'edtRegisterMobile'", EditText.class);
    target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtRegisterVerCode = finder.findRequiredViewAsType(source, R.id.edt_register_ver_code, "field 'edtRegisterVerCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_register_ver_code, "field 'tvRegisterCode' and method 'onClickView'");
    target.tvRegisterCode = finder.castView(view, R.id.tv_register_ver_code, "field 'tvRegisterCode'", TextView.class);
    tvRegisterVerCodeView = view;
    // The debouncing listener drops clicks that arrive right after an earlier one, which limits
    // double submits. The single onClickView method then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    imgShowPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // img_back and tv_register bind only the click method, so the target has no field for them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClickView'");
    tvRegisterView = view;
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
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtRegisterMobile = null;
    target.edtRegisterPwd = null;
    target.edtRegisterVerCode = null;
    target.tvRegisterCode = null;
    target.imgShowPwd = null;

    // Listeners are removed so these views no longer hold a reference to the fragment through the
    // click lambdas.
    tvRegisterVerCodeView.setOnClickListener(null);
    tvRegisterVerCodeView = null;
    imgShowPwdView.setOnClickListener(null);
    imgShowPwdView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;

    this.target = null;
  }
}

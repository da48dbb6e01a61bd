/*
 * Connects the registration fragment's layout to its fields and click handler. The constructor
 * looks up each view by id and stores five of them in the target's fields. It also points the
 * send-code, password-toggle, back and register views at target.onClickView through debouncing
 * listeners, keeping those four views in private fields. unbind() clears the five target fields,
 * detaches the four listeners, and then drops the target. The constructor must run first; a second
 * unbind() throws.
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

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
  /**
   * Non-null while bound; unbind() sets it to null, and a later unbind() uses that to detect a
   * repeat call.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so that unbind() can remove its listener
   * directly.
   */
  private View view2131232068;

  private View view2131231150;

  private View view2131231108;

  private View view2131232067;

  public RegisterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup: a layout without this id fails during binding instead of leaving the
    // field null.
    target.edtRegisterMobile = finder.findRequiredViewAsType(source, R.id.edt_register_mobile, "field 'edtRegisterMobile'", EditText.class);
    target.edtRegisterPwd = finder.findRequiredViewAsType(source, R.id.edt_register_pwd, "field 'edtRegisterPwd'", EditText.class);
    target.edtRegisterVerCode = finder.findRequiredViewAsType(source, R.id.edt_register_ver_code, "field 'edtRegisterVerCode'", EditText.class);
    // The send-code view is looked up once and used for both the tvRegisterCode field, after a
    // TextView type check, and the click listener.
    view = finder.findRequiredView(source, R.id.tv_register_ver_code, "field 'tvRegisterCode' and method 'onClickView'");
    target.tvRegisterCode = finder.castView(view, R.id.tv_register_ver_code, "field 'tvRegisterCode'", TextView.class);
    view2131232068 = view;
    // Debouncing drops a repeat tap that arrives before the previous tap's re-enable runs, so one
    // press requests a single SMS code.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back and register buttons have no fields on the target; they are bound for clicks only.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClickView'");
    view2131232067 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtRegisterMobile = null;
    target.edtRegisterPwd = null;
    target.edtRegisterVerCode = null;
    target.tvRegisterCode = null;
    target.imgShowPwd = null;

    // Removing each listener releases the target that the anonymous class captured.
    view2131232068.setOnClickListener(null);
    view2131232068 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131232067.setOnClickListener(null);
    view2131232067 = null;

    // Cleared last, so only a completed unbind() marks the binding as released.
    this.target = null;
  }
}

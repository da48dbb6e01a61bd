/*
 * Binds the views of a forgot-password screen into a ForgetPasswordFragment and sends clicks to
 * its onClickView. The constructor looks up each required view in source and stores it on the
 * target. For the four clickable views it wraps onClickView in a DebouncingOnClickListener. Those
 * four views are also kept in private fields so that unbind can detach their listeners later.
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

public class ForgetPasswordFragment_ViewBinding<T extends ForgetPasswordFragment> implements Unbinder {
  /**
   * Held until unbind, which nulls it; that null is how a later unbind call knows the bindings
   * were already cleared.
   */
  protected T target;

  private View view2131231875;

  private View view2131231150;

  private View view2131231108;

  private View view2131231857;

  /**
   * Each findRequiredView call throws if its id is missing from source, and the description string
   * names the field or method involved, so the layout must contain all seven ids used here.
   */
  public ForgetPasswordFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtVerifyCode = finder.findRequiredViewAsType(source, R.id.edt_verify_code, "field 'edtVerifyCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClickView'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    view2131231875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.edtPassword = finder.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    view2131231150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // img_back and tv_finish_login are wired only to onClickView and have no field on the target,
    // so the stored view field is the only reference this binding keeps to them.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_finish_login, "method 'onClickView'");
    view2131231857 = view;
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
    // A second unbind call reaches this throw because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtMobile = null;
    target.edtVerifyCode = null;
    target.tvGetCode = null;
    target.edtPassword = null;
    target.imgShowPwd = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the fragment reachable from its view.
    view2131231875.setOnClickListener(null);
    view2131231875 = null;
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231857.setOnClickListener(null);
    view2131231857 = null;

    this.target = null;
  }
}

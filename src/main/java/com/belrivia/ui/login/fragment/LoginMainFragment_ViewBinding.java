/*
 * Connects the login fragment's layout to its fields and click handler. The constructor looks up
 * each view by id, stores four of them in the target's fields, and points eight clickable views at
 * target.onClickView through debouncing listeners. It also keeps each clickable view in a private
 * field. unbind() then uses those fields to detach every listener and clear the target's fields.
 * The constructor must run before unbind(), and unbind() works only once.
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

public class LoginMainFragment_ViewBinding<T extends LoginMainFragment> implements Unbinder {
  /**
   * Doubles as the bound/unbound flag: it is non-null from construction until unbind() sets it to
   * null.
   */
  protected T target;

  /**
   * Each private View field keeps one clickable view so that unbind() can remove its listener
   * without looking it up again.
   */
  private View view2131231150;

  private View view2131231813;

  private View view2131231108;

  private View view2131231958;

  private View view2131231957;

  private View view2131231955;

  private View view2131232166;

  private View view2131231762;

  /**
   * Every lookup is required, so a layout missing any of these ids fails here and does not leave a
   * half-bound fragment; the description string names the field or method in that error.
   */
  public LoginMainFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.edtLoginMobile = finder.findRequiredViewAsType(source, R.id.edt_login_mobile, "field 'edtLoginMobile'", EditText.class);
    target.edtPwd = finder.findRequiredViewAsType(source, R.id.edt_login_pwd, "field 'edtPwd'", EditText.class);
    // One lookup serves two purposes: castView checks that the view is an ImageView before it is
    // stored in the field, and the same view then gets the click listener.
    view = finder.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onClickView'");
    target.imgShowPwd = finder.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
    view2131231150 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the previous
    // click's re-enable has run on the main thread, so a double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "field 'tvDeal' and method 'onClickView'");
    target.tvDeal = finder.castView(view, R.id.tv_deal, "field 'tvDeal'", TextView.class);
    view2131231813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The back button is wired for clicks only and has no field on the target, so the private
    // field is its only reference.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_register, "method 'onClickView'");
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_forget_pwd, "method 'onClickView'");
    view2131231957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "method 'onClickView'");
    view2131231955 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_wx_login, "method 'onClickView'");
    view2131232166 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ali_pay_login, "method 'onClickView'");
    view2131231762 = view;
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
    // A second unbind() finds target already null and throws rather than detaching listeners from
    // views it has already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtLoginMobile = null;
    target.edtPwd = null;
    target.imgShowPwd = null;
    target.tvDeal = null;

    // Each anonymous listener captures target, so removing it stops the views from holding on to
    // the fragment after unbinding.
    view2131231150.setOnClickListener(null);
    view2131231150 = null;
    view2131231813.setOnClickListener(null);
    view2131231813 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131231957.setOnClickListener(null);
    view2131231957 = null;
    view2131231955.setOnClickListener(null);
    view2131231955 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
    view2131231762.setOnClickListener(null);
    view2131231762 = null;

    // Setting this last means a failure midway through unbind() leaves the binding marked as still
    // bound.
    this.target = null;
  }
}

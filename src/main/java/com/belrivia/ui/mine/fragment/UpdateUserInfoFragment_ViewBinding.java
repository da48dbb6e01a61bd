/*
 * Attaches an UpdateUserInfoFragment to its layout: the constructor fills the avatar, name and
 * view fields and routes clicks on the back button and the avatar and name rows to onClickView,
 * which tells them apart by view id. unbind clears the fields, detaches the three listeners and
 * drops the target, and it may run only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.RoundImageView;

public class UpdateUserInfoFragment_ViewBinding<T extends UpdateUserInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it.
   */
  private View view7f090207;

  private View view7f09025d;

  private View view7f09025e;

  public UpdateUserInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type; the quoted
    // text names the member in that error.
    target.imgAvatar = finder.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view7f090207 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    // The debouncing listener drops a tap that follows the previous one too quickly, so a fast
    // double tap calls onClickView once.
    view7f090207.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view7f09025d = finder.findRequiredView(source, R.id.re_update_avatar, "method 'onClickView'");
    view7f09025d.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view7f09025e = finder.findRequiredView(source, R.id.re_update_name, "method 'onClickView'");
    view7f09025e.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.tvName = null;
    target.view = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f09025e.setOnClickListener(null);
    view7f09025e = null;

    this.target = null;
  }
}

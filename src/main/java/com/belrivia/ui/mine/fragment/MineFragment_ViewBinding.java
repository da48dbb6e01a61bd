/*
 * Looks up MineFragment's views in the source, assigns them to its fields, and routes clicks on
 * four views to onClickView through debouncing listeners. The clickable views are kept here so
 * that unbind can remove their listeners. unbind then clears the fragment's fields and can run
 * only once.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.RoundImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and throws.
   */
  protected T target;

  private View imgAvatarView;

  private View tvLoginAndUserNameView;

  private View imgBackView;

  private View tvDealView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description when the id is missing from the layout,
    // so the layout and the bound fields must match.
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClickView'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'", RoundImageView.class);
    imgAvatarView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClickView, in
    // addition to any check made there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.rv_more_btn = finder.findRequiredViewAsType(source, R.id.rv_more_btn, "field 'rv_more_btn'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_login_and_user_name, "field 'tvLoginAndUserName' and method 'onClickView'");
    target.tvLoginAndUserName = finder.castView(view, R.id.tv_login_and_user_name, "field 'tvLoginAndUserName'", TextView.class);
    tvLoginAndUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvIntegral = finder.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvRedPacket = finder.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
    // img_back and tv_deal have no field on the fragment; the view references kept here are the
    // only way unbind can remove their listeners.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_deal, "method 'onClickView'");
    tvDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgAvatar = null;
    target.rv_more_btn = null;
    target.tvLoginAndUserName = null;
    target.tvBalance = null;
    target.tvIntegral = null;
    target.tvRedPacket = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the fragment.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    tvLoginAndUserNameView.setOnClickListener(null);
    tvLoginAndUserNameView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvDealView.setOnClickListener(null);
    tvDealView = null;

    this.target = null;
  }
}

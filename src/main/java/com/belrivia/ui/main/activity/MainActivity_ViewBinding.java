/*
 * Connects MainActivity to its layout. The constructor looks up each required view by id and
 * stores most of them in the activity's fields. It also attaches a debounced click listener to
 * eleven views, and each listener forwards to the activity's single onClickView handler. Five of
 * those clickable views (order list, recharge, customer service, user center, help) are never
 * stored on the activity and are kept only in private fields here. unbind reverses both steps: it
 * nulls the activity fields, removes every listener, then drops the target so a second unbind
 * throws.
 */
package com.belrivia.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

@SuppressWarnings("unchecked")
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * Each of these private view fields keeps one clickable view so unbind can detach its listener,
   * including views the activity has no field for.
   */
  private View imgAvatarView;

  private View tvLogoutView;

  private View tvEnvView;

  private View llTabHomeView;

  private View llTabOrderListView;

  private View llTabMyselfView;

  private View tvOrderListView;

  private View tvRechargeView;

  private View tvCustomerServiceView;

  private View tvUserCenterView;

  private View tvUserHelpView;

  /**
   * The description strings name the field and/or method each view is needed for, and are what the
   * finder reports if a required view is missing from the source.
   */
  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.reSideEdge = finder.findRequiredViewAsType(source, R.id.re_side_edge, "field 'reSideEdge'", RelativeLayout.class);
    // view is reused for each clickable view: it is found untyped, then cast for the field, so the
    // same instance gets the listener and is saved for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.img_avatar, "field 'imgAvatar' and method 'onClickView'");
    target.imgAvatar = finder.castView(view, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // call onClickView twice.
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            // Every listener calls the same onClickView, so the clicked view p0 is the only thing
            // that tells the sources apart.
            target.onClickView(p0);
          }
        });
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = finder.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClickView'");
    target.tvLogout = finder.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_change_env, "field 'tvEnv' and method 'onClickView'");
    target.tvEnv = finder.castView(view, R.id.tv_change_env, "field 'tvEnv'", TextView.class);
    tvEnvView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_tab_home, "field 'll_tab_home' and method 'onClickView'");
    // The tab containers are stored as plain View, so no cast is needed.
    target.ll_tab_home = view;
    llTabHomeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_tab_order_list, "field 'll_tab_order_list' and method 'onClickView'");
    target.ll_tab_order_list = view;
    llTabOrderListView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ll_tab_myself, "field 'll_tab_myself' and method 'onClickView'");
    target.ll_tab_myself = view;
    llTabMyselfView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    // Tab icons and labels are bound as fields only, with no listener, so unbind has nothing to
    // detach for them.
    target.iv_tab_home = finder.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'iv_tab_home'", ImageView.class);
    target.iv_tab_order_list = finder.findRequiredViewAsType(source, R.id.iv_tab_order_list, "field 'iv_tab_order_list'", ImageView.class);
    target.iv_tab_myself = finder.findRequiredViewAsType(source, R.id.iv_tab_myself, "field 'iv_tab_myself'", ImageView.class);
    target.tv_tab_home = finder.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tv_tab_home'", TextView.class);
    target.tv_tab_order_list = finder.findRequiredViewAsType(source, R.id.tv_tab_order_list, "field 'tv_tab_order_list'", TextView.class);
    target.tv_tab_myself = finder.findRequiredViewAsType(source, R.id.tv_tab_myself, "field 'tv_tab_myself'", TextView.class);
    // These five views get a listener but no activity field; only the private fields here keep
    // them reachable for unbind.
    view = finder.findRequiredView(source, R.id.tv_order_list, "method 'onClickView'");
    tvOrderListView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    tvRechargeView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_customer_service, "method 'onClickView'");
    tvCustomerServiceView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_user_center, "method 'onClickView'");
    tvUserCenterView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.tv_user_help, "method 'onClickView'");
    tvUserHelpView = view;
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.onClickView(p0);
          }
        });
  }


  /**
   * Intended to run once after the constructor; a second call throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields releases its references to the bound view tree.
    target.drawerLayout = null;
    target.reSideEdge = null;
    target.imgAvatar = null;
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.tvLogout = null;
    target.tvEnv = null;
    target.ll_tab_home = null;
    target.ll_tab_order_list = null;
    target.ll_tab_myself = null;
    target.iv_tab_home = null;
    target.iv_tab_order_list = null;
    target.iv_tab_myself = null;
    target.tv_tab_home = null;
    target.tv_tab_order_list = null;
    target.tv_tab_myself = null;

    // Each listener captured the final target, so removing it breaks the link from the views back
    // to the activity.
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;

    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    tvEnvView.setOnClickListener(null);
    tvEnvView = null;

    llTabHomeView.setOnClickListener(null);
    llTabHomeView = null;

    llTabOrderListView.setOnClickListener(null);
    llTabOrderListView = null;

    llTabMyselfView.setOnClickListener(null);
    llTabMyselfView = null;

    tvOrderListView.setOnClickListener(null);
    tvOrderListView = null;

    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;

    tvCustomerServiceView.setOnClickListener(null);
    tvCustomerServiceView = null;

    tvUserCenterView.setOnClickListener(null);
    tvUserCenterView = null;

    tvUserHelpView.setOnClickListener(null);
    tvUserHelpView = null;

    // Cleared last, so any later unbind fails the null check above.
    this.target = null;
  }
}

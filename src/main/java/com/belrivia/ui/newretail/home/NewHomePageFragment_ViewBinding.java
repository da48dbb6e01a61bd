/*
 * Looks up the views of a NewHomePageFragment layout by resource id, stores them in the fragment's
 * fields, and sends taps on seven of them to the fragment's onClickBtn through debounced
 * listeners. The constructor does all lookups and wiring in one pass, and unbind undoes it. unbind
 * sets the fragment's fields to null, detaches every click listener and drops the views kept here.
 * The private View fields exist only so unbind can reach the clickable views, including three that
 * have no field on the fragment. unbind works once, because it clears target and a second call
 * finds it null.
 */
package com.belrivia.ui.newretail.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class NewHomePageFragment_ViewBinding<T extends NewHomePageFragment> implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings have already been cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other six View fields follow
   * the same pattern.
   */
  private View llSearchView;

  private View imgPlateLeftView;

  private View imgPlateRightTopView;

  private View imgPlateRightBottomView;

  private View tvSeeMoreKillView;

  private View imgCloseView;

  private View checkAllView;

  /**
   * Each findRequired call fails if the id is missing from source, and its description string
   * names the field or method for that error. Because of this, a layout without any of these ids
   * cannot be bound.
   */
  public NewHomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable view: found untyped, cast into the fragment's field where it has
    // one, remembered in a private field, then given a listener.
    View view;
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvCategory = finder.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvKill = finder.findRequiredViewAsType(source, R.id.rv_kill, "field 'rvKill'", RecyclerView.class);
    // The field rvAll takes the view whose id is rv_like.
    target.rvAll = finder.findRequiredViewAsType(source, R.id.rv_like, "field 'rvAll'", RecyclerView.class);
    target.tvLocation = finder.findRequiredViewAsType(source, R.id.tv_location_value, "field 'tvLocation'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClickBtn'");
    target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchView = view;
    // A debouncing listener lets rapid repeated taps through only once before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onClickBtn, so the fragment must tell them apart by
        // the id of v.
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_left, "field 'imgPlateLeft' and method 'onClickBtn'");
    target.imgPlateLeft = finder.castView(view, R.id.img_plate_left, "field 'imgPlateLeft'", ImageView.class);
    imgPlateLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_right_top, "field 'imgPlateRightTop' and method 'onClickBtn'");
    target.imgPlateRightTop = finder.castView(view, R.id.img_plate_right_top, "field 'imgPlateRightTop'", ImageView.class);
    imgPlateRightTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_plate_right_bottom, "field 'imgPlateRightBottom' and method 'onClickBtn'");
    target.imgPlateRightBottom = finder.castView(view, R.id.img_plate_right_bottom, "field 'imgPlateRightBottom'", ImageView.class);
    imgPlateRightBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    target.tvRecommend = finder.findRequiredViewAsType(source, R.id.home_recommend, "field 'tvRecommend'", TextView.class);
    target.llRecommend = finder.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvKillCountdown = finder.findRequiredViewAsType(source, R.id.kill_countdown, "field 'tvKillCountdown'", TextView.class);
    target.clKill = finder.findRequiredViewAsType(source, R.id.cl_kill, "field 'clKill'", ConstraintLayout.class);
    target.killName = finder.findRequiredViewAsType(source, R.id.kill_name, "field 'killName'", TextView.class);
    // The field sl takes the view whose id is srl.
    target.sl = finder.findRequiredViewAsType(source, R.id.srl, "field 'sl'", SmartRefreshLayout.class);
    // Only a click is bound here; the fragment has no field for this view, so this class holds the
    // only reference to it.
    view = finder.findRequiredView(source, R.id.tv_see_more_kill, "method 'onClickBtn'");
    tvSeeMoreKillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_close, "method 'onClickBtn'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBtn(v);
      }
    });
    view = finder.findRequiredView(source, R.id.check_all, "method 'onClickBtn'");
    checkAllView = view;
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
    // Guards against a second unbind, which would otherwise fail later on the already-null View
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.rvCategory = null;
    target.rvKill = null;
    target.rvAll = null;
    target.tvLocation = null;
    target.ll_search = null;
    target.imgPlateLeft = null;
    target.imgPlateRightTop = null;
    target.imgPlateRightBottom = null;
    target.tvRecommend = null;
    target.llRecommend = null;
    target.tvKillCountdown = null;
    target.clKill = null;
    target.killName = null;
    target.sl = null;

    // Listeners are removed because each anonymous listener holds the fragment, so views that
    // outlive it would keep it reachable.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    imgPlateLeftView.setOnClickListener(null);
    imgPlateLeftView = null;
    imgPlateRightTopView.setOnClickListener(null);
    imgPlateRightTopView = null;
    imgPlateRightBottomView.setOnClickListener(null);
    imgPlateRightBottomView = null;
    tvSeeMoreKillView.setOnClickListener(null);
    tvSeeMoreKillView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    checkAllView.setOnClickListener(null);
    checkAllView = null;

    // Cleared last so that any later unbind call hits the check above.
    this.target = null;
  }
}

/*
 * Binds the comment fragment's annotated fields to views found in source and attaches the tab
 * click handlers. unbind later reverses this. The constructor assigns every field, then gives each
 * tab view a debounced listener that calls the fragment's onClick. unbind nulls those fields and
 * detaches the listeners. It can run only once per binding.
 */
package com.belrivia.ui.newretail.store;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.StarLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreChildCommentFragment_ViewBinding<T extends StoreChildCommentFragment> implements Unbinder {
  protected T target;

  /**
   * Each tab view is kept here so that unbind can remove its listener after the fragment's own
   * field is cleared.
   */
  private View allClickView;

  private View newClickView;

  private View goodClickView;

  private View negativeClickView;

  public StoreChildCommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception if the view is missing or has a different type,
    // naming the field in the message.
    target.reComment = finder.findRequiredViewAsType(source, R.id.re_comment, "field 'reComment'", RecyclerView.class);
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.tvEmptyComment = finder.findRequiredViewAsType(source, R.id.tv_empty_comment, "field 'tvEmptyComment'", TextView.class);
    target.storeScore = finder.findRequiredViewAsType(source, R.id.tv_store_fraction, "field 'storeScore'", TextView.class);
    target.storeHigh = finder.findRequiredViewAsType(source, R.id.tv_store_high, "field 'storeHigh'", TextView.class);
    target.llFraction = finder.findRequiredViewAsType(source, R.id.ll_fraction, "field 'llFraction'", StarLinearLayout.class);
    // Each tab view is found once and used both as the typed field and as the click target for
    // onClick.
    view = finder.findRequiredView(source, R.id.tv_comment_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_comment_all, "field 'tvAll'", TextView.class);
    allClickView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap requests only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = finder.castView(view, R.id.tv_comment_new, "field 'tvNew'", TextView.class);
    newClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_good, "field 'tvGood' and method 'onClick'");
    target.tvGood = finder.castView(view, R.id.tv_comment_good, "field 'tvGood'", TextView.class);
    goodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_comment_negative, "field 'tvNegative' and method 'onClick'");
    target.tvNegative = finder.castView(view, R.id.tv_comment_negative, "field 'tvNegative'", TextView.class);
    negativeClickView = view;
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
    // A second unbind call ends here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.reComment = null;
    target.sr = null;
    target.tvEmptyComment = null;
    target.storeScore = null;
    target.storeHigh = null;
    target.llFraction = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvGood = null;
    target.tvNegative = null;

    // Removing the listeners stops the tab views from holding references back to the fragment.
    allClickView.setOnClickListener(null);
    allClickView = null;
    newClickView.setOnClickListener(null);
    newClickView = null;
    goodClickView.setOnClickListener(null);
    goodClickView = null;
    negativeClickView.setOnClickListener(null);
    negativeClickView = null;

    this.target = null;
  }
}

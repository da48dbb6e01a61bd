/*
 * Connects CommentFragment's six annotated fields to views found by id, and routes clicks on
 * comment_iv_select, iv_back and comment_commit to its onClick. Clickable views are stored in
 * private fields so unbind can detach their listeners. unbind nulls the fields, removes the
 * listeners and clears target; a second call throws IllegalStateException.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.RatingBar;

public class CommentFragment_ViewBinding<T extends CommentFragment> implements Unbinder {
  protected T target;

  /**
   * iv_back and comment_commit have no target field, so these stored views are the only way unbind
   * can reach them.
   */
  private View ivSelectClickView;

  private View ivBackClickView;

  private View commentCommitClickView;

  public CommentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // comment_iv_select is typed as a TextView here, which matches the declared type of ivSelect.
    view = finder.findRequiredView(source, R.id.comment_iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = finder.castView(view, R.id.comment_iv_select, "field 'ivSelect'", TextView.class);
    ivSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // The project's own RatingBar widget is cast to here; initEventAndData attaches its star
    // listener.
    target.rb = finder.findRequiredViewAsType(source, R.id.rb_comment, "field 'rb'", RatingBar.class);
    target.etComment = finder.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    target.ivCommentOrder = finder.findRequiredViewAsType(source, R.id.iv_comment_order, "field 'ivCommentOrder'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.comment_tv_name, "field 'tvName'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.comment_commit, "method 'onClick'");
    commentCommitClickView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSelect = null;
    target.view = null;
    target.rb = null;
    target.etComment = null;
    target.ivCommentOrder = null;
    target.tvName = null;

    ivSelectClickView.setOnClickListener(null);
    ivSelectClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    commentCommitClickView.setOnClickListener(null);
    commentCommitClickView = null;

    this.target = null;
  }
}

/*
 * Binds SearchGoodsFragment's views by id and routes the cancel and delete-history views to
 * onClickView through debouncing listeners. unbind nulls the fields, detaches both listeners and
 * may run only once.
 */
package com.belrivia.ui.newretail.search;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.yang.flowlayoutlibrary.FlowLayout;

public class SearchGoodsFragment_ViewBinding<T extends SearchGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View tvCancelView;

  private View imgDeleteHistoryView;

  public SearchGoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused as a temporary for each clickable view looked up below.
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search_store, "field 'edtSearch'", EditText.class);
    target.flowLayout = finder.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself after
    // the current one, so a fast double tap reaches onClickView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete_history, "method 'onClickView'");
    imgDeleteHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.flowLayout = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // cleared fragment.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    imgDeleteHistoryView.setOnClickListener(null);
    imgDeleteHistoryView = null;

    this.target = null;
  }
}

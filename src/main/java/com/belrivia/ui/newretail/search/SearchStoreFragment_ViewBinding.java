/*
 * Connects a SearchStoreFragment to its layout. The constructor finds eight required views by id
 * and stores them in the fragment's fields. It then puts click listeners on the cancel text and
 * the delete icon, and both listeners call onClickView. The two clicked views are kept in view97
 * and view800 so unbind can remove their listeners after it clears the fields. Each binding can be
 * unbound only once.
 */
package com.belrivia.ui.newretail.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yang.flowlayoutlibrary.FlowLayout;

public class SearchStoreFragment_ViewBinding<T extends SearchStoreFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the cancel listener.
   */
  private View view97;

  private View view800;

  public SearchStoreFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for both click targets, and each one is then stored in its own field.
    View view;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search_store, "field 'edtSearch'", EditText.class);
    target.ll_history_search = finder.findRequiredViewAsType(source, R.id.ll_history_search, "field 'll_history_search'", LinearLayout.class);
    target.flowLayout = finder.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.tv_recommend_txt = finder.findRequiredViewAsType(source, R.id.tv_recommend_txt, "field 'tv_recommend_txt'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    view97 = view;
    // DebouncingOnClickListener ignores quick repeated taps, so a double tap reaches onClickView
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "method 'onClickView'");
    view800 = view;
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
    // A repeated unbind throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.sl = null;
    target.rv = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.ll_history_search = null;
    target.flowLayout = null;
    target.tv_recommend_txt = null;

    // Detaching the listeners drops the anonymous classes that hold target, so these views no
    // longer reach the fragment.
    view97.setOnClickListener(null);
    view97 = null;
    view800.setOnClickListener(null);
    view800 = null;

    this.target = null;
  }
}

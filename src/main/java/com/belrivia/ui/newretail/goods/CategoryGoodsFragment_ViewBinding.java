/*
 * Binds CategoryGoodsFragment's views in the constructor. Each id is looked up in source and
 * stored in the matching fragment field. tv_recommend and tv_sales also get debounced click
 * handlers that forward to onClickBtn, and the binding keeps those two views so unbind can detach
 * the handlers. unbind nulls every field and the target, which makes a second unbind throw.
 */
package com.belrivia.ui.newretail.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryGoodsFragment_ViewBinding<T extends CategoryGoodsFragment> implements Unbinder {
  protected T target;

  private View viewTvRecommend;

  private View viewTvSales;

  public CategoryGoodsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the id is missing from the layout, instead of leaving
    // a null field.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.sl, "field 'sl'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onClickBtn'");
    target.tvRecommend = finder.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    viewTvRecommend = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap does
    // not start two loads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sales, "field 'tvSales' and method 'onClickBtn'");
    target.tvSales = finder.castView(view, R.id.tv_sales, "field 'tvSales'", TextView.class);
    viewTvSales = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so this guard rejects repeated calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.edtSearch = null;
    target.sl = null;
    target.rv = null;
    target.tvRecommend = null;
    target.tvSales = null;

    // The listeners capture target, so they are removed to stop the views from holding the
    // fragment after unbinding.
    viewTvRecommend.setOnClickListener(null);
    viewTvRecommend = null;
    viewTvSales.setOnClickListener(null);
    viewTvSales = null;

    this.target = null;
  }
}

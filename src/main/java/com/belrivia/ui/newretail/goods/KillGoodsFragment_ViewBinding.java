/*
 * Wires a KillGoodsFragment's view fields to views found by ID in a given source, and later clears
 * them again. The constructor looks up each view once, casting it where the field needs a type,
 * and fails if any required ID is absent. unbind nulls the same fields so the fragment keeps no
 * stale views, and it can succeed only once.
 */
package com.belrivia.ui.newretail.goods;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KillGoodsFragment_ViewBinding<T extends KillGoodsFragment> implements Unbinder {
  /**
   * Kept until unbind runs; null afterwards marks the bindings as cleared.
   */
  protected T target;

  public KillGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = finder.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = finder.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.sl = finder.findRequiredViewAsType(source, R.id.srl, "field 'sl'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.rv = null;
    target.titleBarView = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.sl = null;

    this.target = null;
  }
}

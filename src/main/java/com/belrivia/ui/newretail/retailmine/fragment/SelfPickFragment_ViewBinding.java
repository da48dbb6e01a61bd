/*
 * Looks up the SelfPickFragment's spacer view, title bar, tab strip and pager by id when
 * constructed, failing if any view is missing, and nulls those fields in unbind.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

public class SelfPickFragment_ViewBinding<T extends SelfPickFragment> implements Unbinder {
  protected T target;

  public SelfPickFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The spacer is kept as a plain View, so no type check is made for it.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titlebarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titlebarView'", TitlebarView.class);
    target.tl = finder.findRequiredViewAsType(source, R.id.tab, "field 'tl'", TabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titlebarView = null;
    target.tl = null;
    target.vp = null;

    this.target = null;
  }
}

/*
 * Looks up the four views behind the fragment's @BindView fields in source and stores them on the
 * target, and unbind nulls them again. Every lookup uses a required variant, which throws if the
 * id is missing or the view has the wrong type, and the quoted field name appears in the error
 * message.
 */
package com.belrivia.ui.newretail.order;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.google.android.material.tabs.TabLayout;
import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

public class OrderParentNewFragment_ViewBinding<T extends OrderParentNewFragment> implements Unbinder {
  protected T target;

  public OrderParentNewFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    target.tab = finder.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.tab = null;
    target.viewpager = null;

    this.target = null;
  }
}

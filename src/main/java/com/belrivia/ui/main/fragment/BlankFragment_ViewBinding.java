/*
 * Wires BlankFragment to its layout. The constructor finds tv_title and view and assigns them to
 * the fragment's fields, then routes img_back clicks through a DebouncingOnClickListener to
 * onClickView. unbind undoes all of this by nulling the fields and removing the listener.
 */
package com.belrivia.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class BlankFragment_ViewBinding<T extends BlankFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable back view so that unbind can detach its listener later.
   */
  private View view2131231108;

  public BlankFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the method in that error.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    view2131231108 = view;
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
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.view = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;

    this.target = null;
  }
}

/*
 * Connects SpecialtyFragment to its layout. The constructor fills the three view fields and puts
 * debouncing click listeners on the back button and title, both calling onClickBtn. unbind
 * reverses all of this.
 */
package com.belrivia.ui.newretail.specialty;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.google.android.material.appbar.AppBarLayout;
import com.belrivia.R;

public class SpecialtyFragment_ViewBinding<T extends SpecialtyFragment> implements Unbinder {
  protected T target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131231108;

  private View view2131232146;

  public SpecialtyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, so a layout
    // without these views fails here.
    target.rvSpecialty = finder.findRequiredViewAsType(source, R.id.rv_specialty, "field 'rvSpecialty'", RecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.rlParent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'rlParent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickBtn'");
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "method 'onClickBtn'");
    view2131232146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Cleared bindings are marked by a null target, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSpecialty = null;
    target.appbar = null;
    target.rlParent = null;

    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131232146.setOnClickListener(null);
    view2131232146 = null;

    this.target = null;
  }
}

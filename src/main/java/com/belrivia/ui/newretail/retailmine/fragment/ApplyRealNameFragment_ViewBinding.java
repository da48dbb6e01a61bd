/*
 * Wires an ApplyRealNameFragment to its layout. The constructor finds each required view in
 * source, assigns the fragment's seven view fields, and sends clicks on apply_next, id_front,
 * id_back and iv_back to target.onClick through debouncing listeners. Those four views are kept in
 * private fields so unbind can remove their listeners. unbind clears the fields and listeners and
 * throws if called a second time.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ApplyRealNameFragment_ViewBinding<T extends ApplyRealNameFragment> implements Unbinder {
  protected T target;

  private View view2131230827;

  private View view2131231089;

  private View view2131231088;

  private View view2131231202;

  public ApplyRealNameFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes the finder throw with the quoted description, so
    // layout mismatches surface at bind time.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // apply_next is both a field and a click target, so one lookup serves the cast and the
    // listener.
    view = finder.findRequiredView(source, R.id.apply_next, "field 'applyNext' and method 'onClick'");
    target.applyNext = finder.castView(view, R.id.apply_next, "field 'applyNext'", TextView.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_front, "field 'ivFront' and method 'onClick'");
    target.ivFront = finder.castView(view, R.id.id_front, "field 'ivFront'", ImageView.class);
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.id_back, "field 'ivBack'", ImageView.class);
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three TextViews only display values and get no listener, so no private reference is
    // needed for them.
    target.realName = finder.findRequiredViewAsType(source, R.id.real_name_value, "field 'realName'", TextView.class);
    target.realId = finder.findRequiredViewAsType(source, R.id.real_id_value, "field 'realId'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_back only forwards clicks; the reference stored here is the only one unbind can use to
    // detach it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131231202 = view;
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
    // target is nulled last, so a second unbind throws here instead of touching already cleared
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.applyNext = null;
    target.ivFront = null;
    target.ivBack = null;
    target.realName = null;
    target.realId = null;
    target.tvTitle = null;

    // Listeners are removed before the references are dropped, so no view keeps a listener that
    // captures target.
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231202.setOnClickListener(null);
    view2131231202 = null;

    this.target = null;
  }
}

/*
 * Attaches a WalletFragment to its layout: the constructor fills the balance text, title text and
 * view fields, then sends clicks on the back, recharge and tv_flowing_water buttons to
 * onClickView. unbind undoes this in the same order and may be called only once, because a second
 * call finds target already null and throws.
 */
package com.belrivia.ui.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class WalletFragment_ViewBinding<T extends WalletFragment> implements Unbinder {
  protected T target;

  /**
   * The three click views are kept so unbind can remove their listeners before dropping them.
   */
  private View view7f090207;

  private View view7f09027c;

  private View view7f0902ca;

  public WalletFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of the wrong type, throws at once and names the field in the message.
    target.tvPriceValue = finder.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    view7f090207 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    // Debounced, so a quick second tap is dropped instead of reaching onClickView again.
    view7f090207.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view7f09027c = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClickView'");
    view7f09027c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view7f0902ca = finder.findRequiredView(source, R.id.tv_flowing_water, "method 'onClickView'");
    view7f0902ca.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPriceValue = null;
    target.tv_title = null;
    target.view = null;

    view7f090207.setOnClickListener(null);
    view7f090207 = null;
    view7f09027c.setOnClickListener(null);
    view7f09027c = null;
    view7f0902ca.setOnClickListener(null);
    view7f0902ca = null;

    this.target = null;
  }
}

/*
 * Fills AdActivity's countdown label and ad image fields from the source view tree when
 * constructed, and clears them in unbind so the activity drops its view references.
 */
package com.belrivia.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;

@SuppressWarnings("unchecked")
public class AdActivity_ViewBinding<T extends AdActivity> implements Unbinder {
  protected T target;

  public AdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCountdown = finder.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.ivAd = finder.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
  }


  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCountdown = null;
    target.ivAd = null;

    this.target = null;
  }
}

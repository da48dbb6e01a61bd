/*
 * Looks up three views by id, assigns them to the fragment's bound fields, and clears those fields
 * again on unbind.
 */
package com.belrivia.ui.web.fragment;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.X5WebView;

public class H5FreeBuyFragment_ViewBinding<T extends H5FreeBuyFragment> implements Unbinder {
  protected T target;

  public H5FreeBuyFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the quoted field, when an id is missing or of another
    // view type.
    target.x5_web_view = finder.findRequiredViewAsType(source, R.id.x5_web_view, "field 'x5_web_view'", X5WebView.class);
    target.ll_pb_parent = finder.findRequiredViewAsType(source, R.id.ll_pb_parent, "field 'll_pb_parent'", LinearLayout.class);
    target.pb = finder.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.x5_web_view = null;
    target.ll_pb_parent = null;
    target.pb = null;

    this.target = null;
  }
}

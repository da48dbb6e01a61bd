/*
 * Butter Knife binding for the H5 page: the constructor looks up the plain view, the title bar and
 * the web view by id, and unbind clears them. The generic target lets subclasses such as
 * H5ChatFragment use the same binding.
 */
package com.belrivia.ui.web.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;
import com.belrivia.widget.X5WebView;

public class H5Fragment_ViewBinding<T extends H5Fragment> implements Unbinder {
  protected T target;

  public H5Fragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    target.x5WebView = finder.findRequiredViewAsType(source, R.id.x5, "field 'x5WebView'", X5WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.x5WebView = null;

    this.target = null;
  }
}

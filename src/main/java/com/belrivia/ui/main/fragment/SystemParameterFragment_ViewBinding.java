/*
 * Copies six views from the source into SystemParameterFragment's fields and nulls them all on
 * unbind, after which the binding cannot be used again.
 */
package com.belrivia.ui.main.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

public class SystemParameterFragment_ViewBinding<T extends SystemParameterFragment> implements Unbinder {
  protected T target;

  public SystemParameterFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The top view is looked up with no type check, to match its plain View field, while the
    // others are cast to TitlebarView or TextView.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBarView = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBarView'", TitlebarView.class);
    // Each required lookup fails if its id is missing from the layout or the view has the wrong
    // type.
    target.tvEnvironmentalScience = finder.findRequiredViewAsType(source, R.id.tv_environmental_science, "field 'tvEnvironmentalScience'", TextView.class);
    target.tvVersionCode = finder.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.tvVersionName = finder.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.tvLogistics = finder.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBarView = null;
    target.tvEnvironmentalScience = null;
    target.tvVersionCode = null;
    target.tvVersionName = null;
    target.tvLogistics = null;

    this.target = null;
  }
}

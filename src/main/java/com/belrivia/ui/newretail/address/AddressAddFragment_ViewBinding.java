/*
 * Binds AddressAddFragment's five view fields and sends clicks on tvBoy, tvGirl and tvDefault to
 * onClickBtn. The three clickable views are also kept in private fields so unbind can detach their
 * listeners. Unbind then nulls the fragment's fields and its own target, and a second call throws.
 */
package com.belrivia.ui.newretail.address;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

public class AddressAddFragment_ViewBinding<T extends AddressAddFragment> implements Unbinder {
  protected T target;

  private View view2131231768;

  private View view2131231876;

  private View view2131231814;

  public AddressAddFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    View view;
    // The same lookup fills the field and receives the listener; castView makes a view that is not
    // a TextView fail at bind time.
    view = finder.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClickBtn'");
    target.tvBoy = finder.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    view2131231768 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and then passes the clicked
    // view to onClickBtn, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClickBtn'");
    target.tvGirl = finder.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    view2131231876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClickBtn'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view2131231814 = view;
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
    // Guards against a repeated unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvDefault = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound fragment.
    view2131231768.setOnClickListener(null);
    view2131231768 = null;
    view2131231876.setOnClickListener(null);
    view2131231876 = null;
    view2131231814.setOnClickListener(null);
    view2131231814 = null;

    this.target = null;
  }
}

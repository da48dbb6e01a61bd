/*
 * Looks up the fragment's required views from the source through Finder, assigns them straight to
 * the fragment's package-visible fields, and sends clicks on six views to onClickView through
 * DebouncingOnClickListener. The clickable views are kept in private fields so unbind can detach
 * their listeners. unbind nulls the fragment fields and these references, and a second call throws
 * IllegalStateException.
 */
package com.belrivia.ui.newretail.retailmine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionFragment_ViewBinding<T extends MyCollectionFragment> implements Unbinder {
  protected T target;

  /**
   * These view fields exist only so unbind can remove their click listeners. The fragment's own
   * fields, such as tvEdit, are cleared separately.
   */
  private View tvEditView;

  private View tvSelectAllView;

  private View imgBackView;

  private View imgSearchView;

  private View tvCancelView;

  private View tvCancelCollectionView;

  public MyCollectionFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // view2 is reused for each view that needs a click listener. findRequiredView fails when the
    // id is absent, and its description string names the field and method in that error.
    View view2;
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.groupTitle = finder.findRequiredViewAsType(source, R.id.group_title, "field 'groupTitle'", Group.class);
    target.groupSearch = finder.findRequiredViewAsType(source, R.id.group_search, "field 'groupSearch'", Group.class);
    view2 = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClickView'");
    // castView checks the found view against TextView before it is assigned to the field.
    target.tvEdit = finder.castView(view2, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view2;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a double
    // tap does not run onClickView twice.
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.sr = finder.findRequiredViewAsType(source, R.id.sr, "field 'sr'", SmartRefreshLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.view_main, "field 'rv'", RecyclerView.class);
    target.edtSearch = finder.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.ctBottom = finder.findRequiredViewAsType(source, R.id.ct_bottom, "field 'ctBottom'", ConstraintLayout.class);
    view2 = finder.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onClickView'");
    target.tvSelectAll = finder.castView(view2, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.imgMantle = finder.findRequiredViewAsType(source, R.id.img_mantle, "field 'imgMantle'", ImageView.class);
    // img_back has no fragment field and is looked up only to attach the listener. The same holds
    // for img_search, tv_cancel and tv_cancel_collection below.
    view2 = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view2 = finder.findRequiredView(source, R.id.img_search, "method 'onClickView'");
    imgSearchView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view2 = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickView'");
    tvCancelView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view2 = finder.findRequiredView(source, R.id.tv_cancel_collection, "method 'onClickView'");
    tvCancelCollectionView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means this binding has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.groupTitle = null;
    target.groupSearch = null;
    target.tvEdit = null;
    target.sr = null;
    target.rv = null;
    target.edtSearch = null;
    target.ctBottom = null;
    target.tvSelectAll = null;
    target.imgMantle = null;

    // The listeners are removed before the references are dropped, so these views stop calling the
    // fragment.
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgSearchView.setOnClickListener(null);
    imgSearchView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCancelCollectionView.setOnClickListener(null);
    tvCancelCollectionView = null;

    // Clearing target makes any later unbind call hit the check above.
    this.target = null;
  }
}

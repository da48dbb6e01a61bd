/*
 * Connects the address-entry fragment's layout to its code. The constructor finds each view by id
 * in source, assigns the typed ones to the target's fields, and attaches a click listener to every
 * clickable view, all forwarding to target.onClick. The clickable views are also kept in private
 * fields, so unbind can detach their listeners later. unbind clears the target's fields, detaches
 * every listener and drops the target; a second call throws.
 */
package com.belrivia.ui.express.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ExpressAddAddressFragment_ViewBinding<T extends ExpressAddAddressFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Each private View field below keeps one clickable view only so that unbind can remove its
   * listener; the target gets no field for several of them.
   */
  private View addressIsSaveView;

  private View edtAddressView;

  private View imgMobileSelectView;

  private View addressSaveView;

  private View imgBackView;

  private View tvPicView;

  private View tvClearView;

  private View tvSubmitView;

  private View tvPasteView;

  private View imgAddressSelectView;

  private View tvVoiceView;

  public ExpressAddAddressFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is not in the layout or the view is not of the given
    // type; the quoted text names the field in that error.
    target.edtIntelligence = finder.findRequiredViewAsType(source, R.id.edt_intelligence, "field 'edtIntelligence'", EditText.class);
    // One local is reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // address_is_save is bound twice over: as the tvIsSave field and as a click source, so
    // findRequiredView and castView are separate steps here.
    view = finder.findRequiredView(source, R.id.address_is_save, "field 'tvIsSave' and method 'onClick'");
    target.tvIsSave = finder.castView(view, R.id.address_is_save, "field 'tvIsSave'", TextView.class);
    addressIsSaveView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding; every listener passes
    // the clicked view, so target.onClick must switch on its id to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'etPhone'", EditText.class);
    // edtAddress is typed as a TextView and gets a click listener, so a tap on the address row
    // reaches onClick like a button.
    view = finder.findRequiredView(source, R.id.edt_address_value, "field 'edtAddress' and method 'onClick'");
    target.edtAddress = finder.castView(view, R.id.edt_address_value, "field 'edtAddress'", TextView.class);
    edtAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtAddressDetail = finder.findRequiredViewAsType(source, R.id.edt_address_details_value, "field 'edtAddressDetail'", EditText.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view class with this id is accepted.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // img_mobile_select and the views after it are click-only: nothing is assigned on the target,
    // and only the private fields keep a reference.
    view = finder.findRequiredView(source, R.id.img_mobile_select, "method 'onClick'");
    imgMobileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_save, "method 'onClick'");
    addressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "method 'onClick'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paste, "method 'onClick'");
    tvPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_address_select, "method 'onClick'");
    imgAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "method 'onClick'");
    tvVoiceView = view;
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
    // Guards against a second unbind; after the first call target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the fragment from holding on to views of a layout that is
    // being torn down.
    target.edtIntelligence = null;
    target.tvIsSave = null;
    target.etName = null;
    target.etPhone = null;
    target.edtAddress = null;
    target.edtAddressDetail = null;
    target.tvTitle = null;
    target.view = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // target, so a view left holding one would keep the fragment reachable.
    addressIsSaveView.setOnClickListener(null);
    addressIsSaveView = null;
    edtAddressView.setOnClickListener(null);
    edtAddressView = null;
    imgMobileSelectView.setOnClickListener(null);
    imgMobileSelectView = null;
    addressSaveView.setOnClickListener(null);
    addressSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPasteView.setOnClickListener(null);
    tvPasteView = null;
    imgAddressSelectView.setOnClickListener(null);
    imgAddressSelectView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;

    // Cleared last, so an exception from an earlier step leaves target set.
    this.target = null;
  }
}

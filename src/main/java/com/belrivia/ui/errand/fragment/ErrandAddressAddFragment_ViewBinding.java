/*
 * Looks up the address-form views in the given source, assigns eight of them to fields of
 * ErrandAddressAddFragment, and wires eleven clickable views to the fragment's single onClickView
 * method. The fragment therefore has to switch on the clicked view's id to tell the buttons apart.
 * Clickable views are also kept in private fields so that unbind can detach their listeners. The
 * constructor must run before the fragment touches its view fields. unbind must run once after the
 * views are gone; a second call throws.
 */
package com.belrivia.ui.errand.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;

public class ErrandAddressAddFragment_ViewBinding<T extends ErrandAddressAddFragment> implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these private view fields exists only so unbind can remove the listener this class
   * attached.
   */
  private View addressValueView;

  private View addressIsSaveView;

  private View imgBackView;

  private View tvClearView;

  private View tvSubmitView;

  private View imgMobileSelectView;

  private View imgAddressSelectView;

  private View addressSaveView;

  private View tvPicView;

  private View tvPasteView;

  private View tvVoiceView;

  /**
   * Every lookup is "required": if an id is missing from the layout, Finder throws and names the
   * field or method in the message, so the layout and these ids must change together.
   */
  public ErrandAddressAddFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtIntelligence = finder.findRequiredViewAsType(source, R.id.edt_intelligence, "field 'edtIntelligence'", EditText.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.edt_name_value, "field 'tvName'", EditText.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.edt_mobile_value, "field 'tvMobile'", EditText.class);
    // This id has both a field and a click handler, so it is found once as a plain View, cast for
    // the field, and then given a listener; edt_address_value is bound as a TextView, not an
    // EditText.
    view = finder.findRequiredView(source, R.id.edt_address_value, "field 'tvAddress' and method 'onClickView'");
    target.tvAddress = finder.castView(view, R.id.edt_address_value, "field 'tvAddress'", TextView.class);
    addressValueView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClickView; this holds
    // for every clickable view here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvAddressDetails = finder.findRequiredViewAsType(source, R.id.edt_address_details_value, "field 'tvAddressDetails'", EditText.class);
    view = finder.findRequiredView(source, R.id.address_is_save, "field 'tvAddressIsSave' and method 'onClickView'");
    target.tvAddressIsSave = finder.castView(view, R.id.address_is_save, "field 'tvAddressIsSave'", TextView.class);
    addressIsSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // Bound as a field only and given no listener; the fragment uses it just as a view reference.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // From here on the views get a click handler but are not assigned to any fragment field.
    view = finder.findRequiredView(source, R.id.img_back, "method 'onClickView'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onClickView'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClickView'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_mobile_select, "method 'onClickView'");
    imgMobileSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_address_select, "method 'onClickView'");
    imgAddressSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.address_save, "method 'onClickView'");
    addressSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "method 'onClickView'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paste, "method 'onClickView'");
    tvPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "method 'onClickView'");
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener so the views no longer hold
   * references to the fragment through the anonymous listener classes.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails at once rather than running into a NullPointerException on the listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.edtIntelligence = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvAddressDetails = null;
    target.tvAddressIsSave = null;
    target.view = null;

    addressValueView.setOnClickListener(null);
    addressValueView = null;
    addressIsSaveView.setOnClickListener(null);
    addressIsSaveView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    imgMobileSelectView.setOnClickListener(null);
    imgMobileSelectView = null;
    imgAddressSelectView.setOnClickListener(null);
    imgAddressSelectView = null;
    addressSaveView.setOnClickListener(null);
    addressSaveView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvPasteView.setOnClickListener(null);
    tvPasteView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;

    // Done last, so if anything above throws, the binding still counts as not cleared.
    this.target = null;
  }
}

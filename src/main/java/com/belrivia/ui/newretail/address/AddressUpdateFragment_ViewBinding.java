/*
 * Wires the address-edit fragment's layout to its fields and click handler: the constructor looks
 * up each view by id in the given source, stores it on the target, and gives each clickable view a
 * debouncing listener that forwards to onClickBtn. Views that only receive clicks are kept in
 * private fields so unbind can later detach their listeners. The order is construct, then unbind
 * once; a second unbind throws.
 */
package com.belrivia.ui.newretail.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.TitlebarView;

/**
 * Holds the bound fragment until unbind; the generic bound lets a subclass of the fragment reuse
 * the same binding.
 */
public class AddressUpdateFragment_ViewBinding<T extends AddressUpdateFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these eleven fields keeps a clickable view so unbind can remove its listener; six of
   * them (save, clear, submit, paste, pic, voice) have no matching field on the fragment.
   */
  private View tvBoyView;

  private View tvGirlView;

  private View tvDefaultView;

  private View tvDeleteView;

  private View tvAddressView;

  private View tvSaveView;

  private View tvClearView;

  private View tvSubmitView;

  private View tvPasteView;

  private View tvPicView;

  private View tvVoiceView;

  public AddressUpdateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is missing from the source, so a layout lacking any of these ids fails at bind time rather
    // than later.
    target.view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.titleBar = finder.findRequiredViewAsType(source, R.id.title_bar_view, "field 'titleBar'", TitlebarView.class);
    // One local is reused for every clickable view; each is stored in its own field before the
    // local is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.tv_boy, "field 'tvBoy' and method 'onClickBtn'");
    // castView checks the found view is a TextView; the single lookup serves both as the fragment
    // field and as the click target.
    target.tvBoy = finder.castView(view, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    tvBoyView = view;
    // The debouncing listener ignores further clicks until it resets, so a fast double tap reaches
    // onClickBtn once; every clickable view here shares onClickBtn, which receives the clicked
    // View as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_girl, "field 'tvGirl' and method 'onClickBtn'");
    target.tvGirl = finder.castView(view, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    tvGirlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClickBtn'");
    target.tvDefault = finder.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    tvDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClickBtn'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Name and mobile are EditTexts with no click handler, so lookup and type check happen in one
    // call.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name_value, "field 'tvName'", EditText.class);
    target.tvMobile = finder.findRequiredViewAsType(source, R.id.tv_mobile_value, "field 'tvMobile'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_address_value, "field 'tvAddress' and method 'onClickBtn'");
    target.tvAddress = finder.castView(view, R.id.tv_address_value, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    // Bound as TextView; an EditText under this id still passes because EditText extends TextView.
    target.tvAddressDetail = finder.findRequiredViewAsType(source, R.id.edt_address_details_value, "field 'tvAddressDetail'", TextView.class);
    target.edtIntelligence = finder.findRequiredViewAsType(source, R.id.edt_intelligence, "field 'edtIntelligence'", EditText.class);
    // From here on the views only receive clicks: the description names just the method, and
    // nothing is assigned on the fragment.
    view = finder.findRequiredView(source, R.id.tv_save, "method 'onClickBtn'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'onClickBtn'");
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submit, "method 'onClickBtn'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_paste, "method 'onClickBtn'");
    tvPasteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pic, "method 'onClickBtn'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_voice, "method 'onClickBtn'");
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
  }

  /**
   * Undoes the constructor: clears every fragment field, removes each stored click listener and
   * drops the target, after which the fragment holds no views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view = null;
    target.titleBar = null;
    target.tvBoy = null;
    target.tvGirl = null;
    target.tvDefault = null;
    target.tvDelete = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.edtIntelligence = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures the fragment and would keep it reachable from a view that outlives it.
    tvBoyView.setOnClickListener(null);
    tvBoyView = null;
    tvGirlView.setOnClickListener(null);
    tvGirlView = null;
    tvDefaultView.setOnClickListener(null);
    tvDefaultView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvPasteView.setOnClickListener(null);
    tvPasteView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;

    // Cleared last so the guard at the start catches any later call.
    this.target = null;
  }
}

/*
 * Looks up the goods-detail views in a source through a Butter Knife Finder and stores them in
 * fields of the target fragment. Each clickable view gets a debouncing listener, and every one of
 * these listeners calls the same target.onClickView(v), so that method must tell the clicks apart
 * by the view it receives. Each view that gets a listener is also kept in a private field, so that
 * unbind can later detach it. Create one binding per target, then call unbind exactly once; a
 * second call throws IllegalStateException.
 */
package com.belrivia.ui.newretail.goods;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrivia.R;
import com.belrivia.widget.BannerView;
import com.belrivia.widget.StarLinearLayout;

/**
 * The bound T lets this binding fill the fields of GoodsDetailsFragment or of any subclass; target
 * is protected, so a subclass can read the same reference.
 */
public class GoodsDetailsFragment_ViewBinding<T extends GoodsDetailsFragment> implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind checks it to tell whether the
   * bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these seventeen fields holds one view that received a click listener in the
   * constructor, views with no field on the target included, so unbind can remove that listener.
   */
  private View view2131231879;

  private View view2131231822;

  private View view2131232058;

  private View view2131231108;

  private View view2131231132;

  private View view2131231792;

  private View view2131231156;

  private View view2131232090;

  private View view2131231613;

  private View view2131231494;

  private View view2131231890;

  private View view2131231878;

  private View view2131232114;

  private View view2131231753;

  private View view2131232048;

  private View view2131231495;

  private View view2131231789;

  public GoodsDetailsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType looks the id up in source and casts the result to the given class;
    // the quoted description only names the member in the Finder's failure message when the view
    // is absent or of another type.
    target.reFirstView = finder.findRequiredViewAsType(source, R.id.re_first_view, "field 'reFirstView'", RelativeLayout.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.re_recommend, "field 'rv'", RecyclerView.class);
    target.sc = finder.findRequiredViewAsType(source, R.id.sc, "field 'sc'", NestedScrollView.class);
    target.re_title_bar = finder.findRequiredViewAsType(source, R.id.re_title_bar, "field 're_title_bar'", RelativeLayout.class);
    // Scratch variable that is reused for every view needing both a field cast and a listener.
    View view;
    // The lookup and the cast are split so the same uncast View can both fill tv_goods and receive
    // the click listener; the description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.tv_goods, "field 'tv_goods' and method 'onClickView'");
    target.tv_goods = finder.castView(view, R.id.tv_goods, "field 'tv_goods'", TextView.class);
    // Kept so unbind can later detach this listener even after the target field has been nulled.
    view2131231879 = view;
    // Butter Knife's DebouncingOnClickListener lets a click through only while its shared enabled
    // flag is set, then clears the flag until the main thread re-enables it, so a fast double tap
    // on any bound view reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler shared by every listener here; the fragment branches on v, for example on
        // v.getId(), to decide what the tap does.
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details' and method 'onClickView'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'", TextView.class);
    view2131231822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recommend, "field 'tv_recommend' and method 'onClickView'");
    target.tv_recommend = finder.castView(view, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    view2131232058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onClickView'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    view2131231108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.img_message, "field 'img_message' and method 'onClickView'");
    target.img_message = finder.castView(view, R.id.img_message, "field 'img_message'", ImageView.class);
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerView.class);
    target.tvPicCount = finder.findRequiredViewAsType(source, R.id.tv_pic_count, "field 'tvPicCount'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webX5 = finder.findRequiredViewAsType(source, R.id.web_x5, "field 'webX5'", WebView.class);
    target.tvGuess = finder.findRequiredViewAsType(source, R.id.tv_guess, "field 'tvGuess'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onClickView'");
    target.tvCollection = finder.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvShopCar = finder.findRequiredViewAsType(source, R.id.tv_shop_car, "field 'tvShopCar'", TextView.class);
    target.imgStorePic = finder.findRequiredViewAsType(source, R.id.img_store_pic, "field 'imgStorePic'", ImageView.class);
    target.tvStoreTitle = finder.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.llFraction = finder.findRequiredViewAsType(source, R.id.ll_fraction, "field 'llFraction'", StarLinearLayout.class);
    target.tvStoreScore = finder.findRequiredViewAsType(source, R.id.tv_store_score, "field 'tvStoreScore'", TextView.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = finder.findRequiredView(source, R.id.img_top, "field 'imgTop' and method 'onClickView'");
    target.imgTop = finder.castView(view, R.id.img_top, "field 'imgTop'", ImageView.class);
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_selected_sku, "field 'tv_selected_sku' and method 'onClickView'");
    target.tv_selected_sku = finder.castView(view, R.id.tv_selected_sku, "field 'tv_selected_sku'", TextView.class);
    view2131232090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.tvServer = finder.findRequiredViewAsType(source, R.id.tv_server, "field 'tvServer'", TextView.class);
    target.tvDeliveryType = finder.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    // The view with id share_mini fills the field tvSharePrice, and it is cast to TextView.
    view = finder.findRequiredView(source, R.id.share_mini, "field 'tvSharePrice' and method 'onClickView'");
    target.tvSharePrice = finder.castView(view, R.id.share_mini, "field 'tvSharePrice'", TextView.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_share_gif, "field 're_share_gif' and method 'onClickView'");
    target.re_share_gif = finder.castView(view, R.id.re_share_gif, "field 're_share_gif'", RelativeLayout.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.img_gif = finder.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    target.tv_share_money = finder.findRequiredViewAsType(source, R.id.tv_share_money, "field 'tv_share_money'", TextView.class);
    // Id tv_goods_param fills tvParam; id ll_good_param below fills llParam.
    view = finder.findRequiredView(source, R.id.tv_goods_param, "field 'tvParam' and method 'onClickView'");
    target.tvParam = finder.castView(view, R.id.tv_goods_param, "field 'tvParam'", TextView.class);
    view2131231890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    target.llParam = finder.findRequiredViewAsType(source, R.id.ll_good_param, "field 'llParam'", LinearLayout.class);
    // No cast is made, so line is typed as a plain View.
    target.line = finder.findRequiredView(source, R.id.line4, "field 'line'");
    // From here on the views only get a listener and fill no field on the target, so the private
    // field is the sole reference to each of them.
    view = finder.findRequiredView(source, R.id.tv_go_to_store, "method 'onClickView'");
    view2131231878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store, "method 'onClickView'");
    view2131232114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_goods_car, "method 'onClickView'");
    view2131231753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_purchase, "method 'onClickView'");
    view2131232048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.re_shop_car, "method 'onClickView'");
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_chat, "method 'onClickView'");
    view2131231789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  /**
   * Undoes the constructor by clearing every target field, then every listener and held view, and
   * finally the target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time reaches this check after target was nulled at the end of the
    // first call, and so throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to the bound views, so they can be collected while the
    // fragment object lives on.
    target.reFirstView = null;
    target.rv = null;
    target.sc = null;
    target.re_title_bar = null;
    target.tv_goods = null;
    target.tv_details = null;
    target.tv_recommend = null;
    target.img_back = null;
    target.img_message = null;
    target.banner = null;
    target.tvPicCount = null;
    target.tvPrice = null;
    target.tvTitle = null;
    target.webX5 = null;
    target.tvGuess = null;
    target.tvCollection = null;
    target.tvShopCar = null;
    target.imgStorePic = null;
    target.tvStoreTitle = null;
    target.llFraction = null;
    target.tvStoreScore = null;
    target.tvCount = null;
    target.imgTop = null;
    target.tvContent = null;
    target.tv_selected_sku = null;
    target.tvServer = null;
    target.tvDeliveryType = null;
    target.tvSharePrice = null;
    target.re_share_gif = null;
    target.img_gif = null;
    target.tv_share_money = null;
    target.tvParam = null;
    target.llParam = null;
    target.line = null;

    // Each listener captures target, so a held view is cleared of its listener before its
    // reference is dropped; otherwise the view would keep the fragment reachable through the
    // listener.
    view2131231879.setOnClickListener(null);
    view2131231879 = null;
    view2131231822.setOnClickListener(null);
    view2131231822 = null;
    view2131232058.setOnClickListener(null);
    view2131232058 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131232090.setOnClickListener(null);
    view2131232090 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231890.setOnClickListener(null);
    view2131231890 = null;
    view2131231878.setOnClickListener(null);
    view2131231878 = null;
    view2131232114.setOnClickListener(null);
    view2131232114 = null;
    view2131231753.setOnClickListener(null);
    view2131231753 = null;
    view2131232048.setOnClickListener(null);
    view2131232048 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231789.setOnClickListener(null);
    view2131231789 = null;

    // Nulled last, so the guard at the top of unbind rejects any later call.
    this.target = null;
  }
}

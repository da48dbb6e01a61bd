/*
 * Shows one product's detail page and sends user actions to a presenter. initEventAndData reads
 * goodsId and storeId from the arguments and asks for details. requestGoodsDetailsSuccess then
 * fills the views, keeps the bean that later clicks and shares read, and requests recommended
 * goods. Scrolling fades the title bar and icons and moves the highlight between the goods,
 * details and recommendation tabs. Sku, cart and buy-now actions go from the presenter to
 * NewSkuDialog and come back as EventBus events, while share and poster actions download bitmaps
 * on an io thread tracked by one Disposable.
 */
package com.belrivia.ui.newretail.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.GoodsDetailsContract;
import com.belrivia.model.bean.ConfirmOrderBean;
import com.belrivia.model.bean.GoodsPosterBean;
import com.belrivia.model.bean.MiniSharePathBean;
import com.belrivia.model.bean.NewGoodsDetailsBean;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.ShareKeyBean;
import com.belrivia.model.bean.ShopBean;
import com.belrivia.model.bean.ShopGoodsBean;
import com.belrivia.model.bean.SkuDataBean;
import com.belrivia.model.bean.SkuDetailBean;
import com.belrivia.model.bean.SkuGoodsInfoBean;
import com.belrivia.presenter.GoodsDetailsPresenter;
import com.belrivia.ui.newretail.goods.adapter.RecommendGoodsAdapter;
import com.belrivia.ui.newretail.goods.dialog.GoodShareDialog;
import com.belrivia.ui.newretail.goods.dialog.NewSkuDialog;
import com.belrivia.ui.newretail.goods.dialog.PosterDialog;
import com.belrivia.ui.newretail.goods.dialog.ProductParamDialog;
import com.belrivia.ui.newretail.goods.dialog.SelectGoodsPopup;
import com.belrivia.ui.newretail.goods.event.GDPopupEvent;
import com.belrivia.ui.newretail.goods.event.GoodsAddCartEvent;
import com.belrivia.ui.newretail.goods.event.GoodsBuyNowEvent;
import com.belrivia.ui.newretail.goods.event.SkuChangeUpdateGoodsInfoEvent;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.ui.newretail.store.StoreFragment;
import com.belrivia.ui.web.fragment.H5ChatFragment;
import com.belrivia.util.AccurateCalculation;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.ScreenSizeUtil;
import com.belrivia.util.WxUtils;
import com.belrivia.widget.BannerView;
import com.belrivia.widget.CustomToast;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.StarLinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsDetailsFragment extends BaseFragment<GoodsDetailsPresenter> implements GoodsDetailsContract.ResponseView {

    @BindView(R.id.banner)
    BannerView banner;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;
    @BindView(R.id.img_store_pic)
    ImageView imgStorePic;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.ll_fraction)
    StarLinearLayout llFraction;
    @BindView(R.id.tv_server)
    TextView tvServer;
    @BindView(R.id.re_recommend)
    RecyclerView rv;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.img_gif)
    ImageView img_gif;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_goods_param)
    TextView tvParam;
    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_message)
    ImageView img_message;
    @BindView(R.id.re_title_bar)
    RelativeLayout re_title_bar;
    /**
     * Stays null; the adapter is built on it and gets real data only when
     * requestGuessLikeGoodsSuccess calls setNewInstance.
     */
    private List<ShopGoodsBean> list = null;
    private RecommendGoodsAdapter recommendGoodsAdapter = null;
    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;
    @BindView(R.id.re_first_view)
    RelativeLayout reFirstView;
    @BindView(R.id.line4)
    View line;
    @BindView(R.id.web_x5)
    WebView webX5;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.img_top)
    ImageView imgTop;
    /**
     * Banner fallback used when the product has no images; initEventAndData fills it with three
     * placeholder entries.
     */
    private List<Integer> listImg = null;
    /**
     * Pixel thresholds converted once from dp. 387dp is the scroll distance for a fully opaque
     * bar, 193dp is where the icon set swaps, and 74dp is subtracted from section tops when
     * jumping to or detecting a section.
     */
    private int dp387px = 0;
    private int dp193px = 0;
    private int dp74px = 0;
    /**
     * Gates the scroll listener; set to false on back or pop so leaving the page stops the
     * listener from updating views.
     */
    private boolean isScrollHandle = true;
    private SelectGoodsPopup selectGoodsPopup = null;
    /*商品ID*/
    private String goodsId;
    /**
     * Starts as the argument value and is replaced by the store id from the details response.
     * Chat, the cart sku info and pages opened from recommendations use whichever value is
     * current.
     */
    private String storeId;
    /**
     * Height of the first section, captured once after its first layout pass.
     */
    private int firstViewHeight = 0;
    private int secondViewHeight = 0;
    /**
     * Latest bitmap download subscription; onDestroy disposes it, and fetchShareKeySuccess
     * disposes it before starting a new one.
     */
    private Disposable disposable;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Set to 3 when distribution_type is 0 and to 2 otherwise. It picks the cart tab and is passed
     * to ConfirmOrderFragment; before details arrive it is 0.
     */
    private int source;
    @BindView(R.id.share_mini)
    TextView tvSharePrice;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.re_share_gif)
    RelativeLayout re_share_gif;
    @BindView(R.id.tv_selected_sku)
    TextView tv_selected_sku;
    /*商品详情*/
    private NewGoodsDetailsBean newGoodsDetailsBean = null;
    /**
     * Dialog opened by the last fetchSkuListSuccess; fetchSkuDetailSuccess writes into it, so a
     * sku detail result must come after a list result.
     */
    private NewSkuDialog skuDialog;
    /*分享所需字段*/
    @BindView(R.id.tv_share_money)
    TextView tv_share_money;
    /*商品参数*/
    @BindView(R.id.ll_good_param)
    LinearLayout llParam;


    public GoodsDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment GoodsDetailsFragment.
     */
    public static GoodsDetailsFragment newInstance(String param1, String param2) {
        // Stores both ids under the keys initEventAndData reads back; recommendation clicks also
        // use this to stack another detail page.
        GoodsDetailsFragment fragment = new GoodsDetailsFragment();
        Bundle args = new Bundle();
        args.putString("goodsId", param1);
        args.putString("storeId", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details;
    }

    @Override
    protected void initInject() {
        // Injection must run before mPresenter is used in initEventAndData.
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    protected void initEventAndData() {
        // Reset on each view setup, because back or pop may have left it false.
        isScrollHandle = true;
        EventBus.getDefault().register(this);
        goodsId = getArguments().getString("goodsId");
        storeId = getArguments().getString("storeId");
        // With density 3, 387dp is 1161px, 193dp is 579px and 74dp is 222px, matching the scroll
        // examples below.
        dp387px = ScreenSizeUtil.Dp2Px(mActivity, 387);
        dp193px = ScreenSizeUtil.Dp2Px(mActivity, 193);
        dp74px = ScreenSizeUtil.Dp2Px(mActivity, 74);
        // The bar starts fully transparent (alpha 0); the scroll listener later repaints it white
        // with rising alpha.
        re_title_bar.setBackgroundColor(Color.argb(0, 253, 145, 91));
        listImg = new ArrayList<>();
        listImg.add(R.mipmap.placeholder_photo);
        listImg.add(R.mipmap.placeholder_photo);
        listImg.add(R.mipmap.placeholder_photo);
        banner.setScaleType(ImageView.ScaleType.FIT_XY);
        // The goods tab starts highlighted, which matches scroll position 0.
        tv_goods.setSelected(true);
        tv_details.setSelected(false);
        tv_recommend.setSelected(false);
        webX5.setFocusable(false);
        /*推荐*/
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Two-column grid with 10dp gaps both ways, drawn in the page background color, including
        // the last row.
        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_size_10)
                .setVerticalSpan(R.dimen.dp_size_10)
                .setColorResource(R.color.color_F5F7FA)
                .setShowLastLine(true).build();

        rv.addItemDecoration(decoration);
        recommendGoodsAdapter = new RecommendGoodsAdapter(list);
        rv.setAdapter(recommendGoodsAdapter);
        // Pushes a new detail page for the tapped goods id on top of this one, keeping the current
        // storeId; back returns here.
        recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            start(newInstance(String.valueOf(((ShopGoodsBean) adapter.getItem(position)).getGoods_id()), storeId));
        });
        //监听滑动进度
        sc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isScrollHandle) {
                // Alpha is the scroll ratio times 255. With dp387px = 1161 and scrollY = 580,
                // the ratio is about 0.50 and the alpha is about 127.
                double mul = AccurateCalculation.mul(AccurateCalculation.div(scrollY, dp387px, 2), 255);
                float alpha = (float) mul;
                // Past dp387px the ratio goes above 1. For example, scrollY 2322 with dp387px 1161
                // gives ratio 2 and 510, which is clamped to 255.
                if (alpha > 255) alpha = 255;
                if (re_title_bar != null)
                    re_title_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                // The tabs appear only after 50px of scroll; INVISIBLE keeps their layout space,
                // so the title row does not reflow.
                if (scrollY > 50) {
                    tv_goods.setVisibility(View.VISIBLE);
                    tv_details.setVisibility(View.VISIBLE);
                    tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_goods.setVisibility(View.INVISIBLE);
                    tv_details.setVisibility(View.INVISIBLE);
                    tv_recommend.setVisibility(View.INVISIBLE);
                }

                // There are three bands. Up to dp193px the dark icons fade out (255 down to 0), up
                // to dp387px the light icons fade in (0 up to 255), and beyond that they stay
                // fully opaque. With dp193px = 579 and scrollY = 290, the first band gives 255
                // - 127 = 128.
                if (scrollY >= 0 && scrollY <= dp193px) {
                    img_back.setImageResource(R.mipmap.img_gd_back);
                    img_message.setImageResource(R.mipmap.img_gd_share);
                    int mulA = (int) AccurateCalculation.mul(AccurateCalculation.div(scrollY, dp193px, 2), 255);
                    img_back.setImageAlpha(255 - mulA);
                    img_message.setImageAlpha(255 - mulA);
                } else if (scrollY > dp193px && scrollY <= dp387px) {
                    img_back.setImageResource(R.mipmap.img_gd_back1);
                    img_message.setImageResource(R.mipmap.img_gd_share1);
                    // Measures progress from dp193px. With dp193px 579 and scrollY 869,
                    // (869-579)/579 is about 0.5, giving alpha about 127. Because dp387px is about
                    // twice dp193px, the band ends near 255.
                    int mulA = (int) AccurateCalculation.mul(AccurateCalculation.div(AccurateCalculation.sub(scrollY, dp193px), dp193px, 2), 255);
                    img_back.setImageAlpha(mulA);
                    img_message.setImageAlpha(mulA);
                } else {
                    img_back.setImageResource(R.mipmap.img_gd_back1);
                    img_message.setImageResource(R.mipmap.img_gd_share1);
                    img_back.setImageAlpha(255);
                    img_message.setImageAlpha(255);
                }

                // Each section counts as reached once its top minus dp74px is scrolled past. With
                // webX5 top 2000 and dp74px 222, scrollY up to 1778 highlights goods and hides the
                // top button. At exactly tvGuess.getTop()-dp74px, neither later check matches, so
                // the previous highlight stays.
                if (scrollY >= 0 && scrollY <= webX5.getTop() - dp74px) {
                    uiBtn(tv_goods);
                    imgTop.setVisibility(View.GONE);
                }
                if (scrollY > webX5.getTop() - dp74px && scrollY < tvGuess.getTop() - dp74px) {
                    // 位于详情区域与推荐标题之间时
                    uiBtn(tv_details);
                    imgTop.setVisibility(View.VISIBLE);
                }
                if (scrollY > tvGuess.getTop() - dp74px) {
                    uiBtn(tv_recommend);
                    imgTop.setVisibility(View.VISIBLE);
                }
            }
        });

        reFirstView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                reFirstView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                firstViewHeight = reFirstView.getHeight();
            }
        });
        webX5.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webX5.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                secondViewHeight = reFirstView.getHeight();
            }
        });
        mPresenter.requestGoodsDetails(goodsId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.img_back, R.id.re_shop_car, R.id.tv_store, R.id.img_message, R.id.tv_chat, R.id.tv_recommend,
            R.id.tv_goods, R.id.tv_details, R.id.tv_collection, R.id.img_top, R.id.tv_selected_sku,
            R.id.tv_purchase, R.id.tv_add_goods_car, R.id.tv_go_to_store, R.id.share_mini, R.id.re_share_gif, R.id.tv_goods_param})
    public void onClickView(View view) {
        // Returns at once when isFastClick() reports a repeated tap.
        if (isFastClick()) return;
        switch (view.getId()) {
            case R.id.img_back:
                // Scroll handling is turned off before pop so the closing page stops updating its
                // views.
                isScrollHandle = false;
                pop();
                break;
            case R.id.img_message:
                // Both chat entries open the same fragment for storeId; this icon passes mode 2
                // and tv_chat passes mode 1.
                start(H5ChatFragment.newInstance(storeId, 2));
                break;
            case R.id.tv_chat:
                start(H5ChatFragment.newInstance(storeId, 1));
                break;
            case R.id.tv_recommend:
                // Calls fling(0), then scrollTo puts the recommendation title dp74px below the
                // viewport top, the same offset the scroll listener uses for highlighting.
                sc.fling(0);
                sc.scrollTo(0, tvGuess.getTop() - dp74px);
                uiBtn(tv_recommend);
                // Forces the bar fully opaque white right away.
                re_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                break;
            case R.id.tv_goods:
                sc.fullScroll(NestedScrollView.FOCUS_UP);
                uiBtn(tv_goods);
                break;
            case R.id.tv_details:
                sc.fling(0);
                sc.scrollTo(0, webX5.getTop() - dp74px);
                uiBtn(tv_details);
                re_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                break;
            case R.id.tv_store:
                if (newGoodsDetailsBean != null) {
                    start(StoreFragment.newInstance(newGoodsDetailsBean.getStore().getStore_id()));
                }
                break;
            /*加入收藏*/
            case R.id.tv_collection:
                if (newGoodsDetailsBean != null) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // Selected means already collected, so "0" is sent to remove it and "1" to add
                    // it. requestCollectionAddSuccess reads the returned value to set the new
                    // state.
                    if (tvCollection.isSelected()) {
                        mPresenter.requestCollectionAdd(newGoodsDetailsBean.getStore().getStore_id(), newGoodsDetailsBean.getGoods().getGoods_id(), "0");
                    } else {
                        mPresenter.requestCollectionAdd(newGoodsDetailsBean.getStore().getStore_id(), newGoodsDetailsBean.getGoods().getGoods_id(), "1");
                    }
                }
                break;
            case R.id.re_shop_car:
                // Opens cart tab 0 for same-city goods (source 3) and tab 1 otherwise, including
                // before details load, when source is still 0.
                start(ShoppingCartFragment.newInstance(true, source == 3 ? 0 : 1));
                break;
            case R.id.img_top:
                // Only scrolls; the listener then picks the goods tab and hides this button once
                // scrollY is back within the first section.
                sc.fullScroll(NestedScrollView.FOCUS_UP);
                break;
            case R.id.tv_go_to_store:
                if (newGoodsDetailsBean != null) {
                    start(StoreFragment.newInstance(newGoodsDetailsBean.getStore().getStore_id()));
                }
                break;
            case R.id.share_mini:
            case R.id.re_share_gif:
                if (newGoodsDetailsBean != null) {
                    // Both share entries open the same dialog; requestGoodsDetailsSuccess shows
                    // only one of them.
                    showShareView();
                }
                break;
            case R.id.tv_goods_param:
                if (newGoodsDetailsBean != null) {
                    new XPopup.Builder(mActivity)
                            .hasShadowBg(true)
                            .asCustom(new ProductParamDialog(mActivity,newGoodsDetailsBean.getGoods().getGoods_params()))
                            .show();
                }
                break;
            case R.id.tv_selected_sku:
                /*获取sku*/
                if (newGoodsDetailsBean != null) {
                    // The second argument tells fetchSkuListSuccess what the dialog is for: 0 only
                    // picks a sku, 1 adds to the cart, 2 buys now.
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 0, "0");
                }
                break;
            case R.id.tv_add_goods_car:
                if (newGoodsDetailsBean != null) {
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 1, "0");
                }
                break;
            case R.id.tv_purchase:
                if (newGoodsDetailsBean != null) {
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 2, "0");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears all three tabs and then selects the given one, so exactly one stays highlighted.
     */
    private void uiBtn(TextView tv) {
        tv_goods.setSelected(false);
        tv_details.setSelected(false);
        tv_recommend.setSelected(false);
        tv.setSelected(true);
    }

    /**
     * 规格参数关闭事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popupEvent(GDPopupEvent event) {
        // Only action type 1 shows the added-to-cart toast; other types are ignored.
        if (event.getActionType() == 1) {
            CustomToast.show(mActivity, "加入购物车成功");
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Stops scroll handling, then returns false so the default back handling still runs.
        isScrollHandle = false;
        return false;
    }

    /**
     * 获取h5网页数据
     */
    private String getHtmlData(String bodyHTML) {
        // Wraps the body with a device-width viewport and an img rule capping width at 100%, so
        // wide images scale to the WebView.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>"
                + bodyHTML + "</body></html>";
    }

    @Override
    public void requestGoodsDetailsSuccess(NewGoodsDetailsBean newGoodsDetailsBean) {
        this.newGoodsDetailsBean = newGoodsDetailsBean;
        // share_open 1 shows the animated share entry with the commission text; any other value
        // shows the plain share button.
        if (newGoodsDetailsBean.getGoods().getShare_open() == 1) {
            tvSharePrice.setVisibility(View.GONE);
            re_share_gif.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(mActivity, R.mipmap.icon_red, img_gif);
            tv_share_money.setText("分享得" + newGoodsDetailsBean.getGoods().getShare_commission());
        } else {
            tvSharePrice.setVisibility(View.VISIBLE);
            re_share_gif.setVisibility(View.GONE);
        }
        /*获取商品参数*/
        List<NewGoodsDetailsBean.GoodsParam> goods_params = newGoodsDetailsBean.getGoods().getGoods_params();
        // Previews at most the first two parameter keys, each followed by a space, then "...":
        // keys A, B, C give "A B ..." and a single key A gives "A ...". A null or empty list hides
        // the row and its divider.
        if (goods_params != null && newGoodsDetailsBean.getGoods().getGoods_params().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < newGoodsDetailsBean.getGoods().getGoods_params().size(); i++) {
                if (i < 2) {
                    sb.append(newGoodsDetailsBean.getGoods().getGoods_params().get(i)
                            .getGoods_params_key()).append(" ");
                }
            }
            tvParam.setText(sb.toString() + "...");
            llParam.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llParam.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }
        // Later sku info, chat and cart requests use the response's store id.
        storeId = newGoodsDetailsBean.getStore().getStore_id();
        tvContent.setText(newGoodsDetailsBean.getGoods().getSimple_content());
        tvDeliveryType.setText(newGoodsDetailsBean.getGoods().getDistribution_type() == 0 ? "同城配送" : "快递配送");

        // distribution_type 0 shows same-city delivery and sets source 3; any other value shows
        // courier delivery and source 2.
        source = newGoodsDetailsBean.getGoods().getDistribution_type() == 0 ? 3 : 2;
        /*获取图片轮播*/
        if (newGoodsDetailsBean.getGoods().getImages_list().size() > 0) {
            banner.setViewUrls(newGoodsDetailsBean.getGoods().getImages_list());
            tvPicCount.setText("1/" + newGoodsDetailsBean.getGoods().getImages_list().size());
            banner.setOnBannerItemClickListener(position -> {

            });
            banner.setBannerOnPageChangeListener(position -> {
                // The page-change callback checks tvPicCount for null before writing the position.
                if (tvPicCount != null) {
                    tvPicCount.setText((position + 1) + "/" + newGoodsDetailsBean.getGoods().getImages_list().size());
                }
            });
        } else {
            banner.setViewRes(listImg);
            tvPicCount.setText("1/1");
        }
        /*价格*/
        tvPrice.setText(newGoodsDetailsBean.getGoods().getShow_price());
        /*商品标题*/
        tvTitle.setText(newGoodsDetailsBean.getGoods().getGoods_name());
        /*店铺图片*/
        ImageLoader.loadImg(mActivity, newGoodsDetailsBean.getStore().getStore_logo_image(), imgStorePic);
        /*店铺标题*/
        tvStoreTitle.setText(newGoodsDetailsBean.getStore().getStore_name());
        /*店铺评分*/
        tvStoreScore.setText(newGoodsDetailsBean.getStore().getStar());
        /*绘制五角星*/
        try {
            // The star string is truncated to whole stars, so "4.8" draws 4. A null or non-numeric
            // value is only logged, and the score text set above still shows.
            int aInt = (int) Double.parseDouble(newGoodsDetailsBean.getStore().getStar());
            llFraction.drawStar(aInt);
        } catch (Exception e) {
            LogUtil.d("绘制店铺信息异常" + e.toString());
        }
        /*商品服务*/
        try {
            StringBuilder sb = new StringBuilder();
            // Joins services with two spaces after each, e.g. "A  B  ". A null list throws inside
            // the try and is only logged, leaving the text unchanged.
            for (int i = 0; i < newGoodsDetailsBean.getGoods().getService_list().size(); i++) {
                sb.append(newGoodsDetailsBean.getGoods().getService_list().get(i)).append("  ");
            }
            tvServer.setText(sb.toString());
        } catch (Exception e) {
            LogUtil.e("Exception", e.toString(), e);
        }
        /*计算sku*/
        if (newGoodsDetailsBean.getGoods().getSpec_type().equals("10")) {
            tv_selected_sku.setText("1件");
        } else {
            tv_selected_sku.setText(newGoodsDetailsBean.getGoods().getSpec_text());
        }

        tvCollection.setSelected(newGoodsDetailsBean.getGoods().isCollect());
        tvShopCar.setText(String.valueOf(newGoodsDetailsBean.getGoods().getCart_total()));
        tvCount.setText("月销:" + newGoodsDetailsBean.getGoods().getSales());
        try {
            // Empty content hides the WebView; otherwise the HTML is wrapped by getHtmlData and
            // loaded as UTF-8 text/html.
            if (TextUtils.isEmpty(newGoodsDetailsBean.getGoods().getContent())) {
                webX5.setVisibility(View.GONE);
            } else {
                webX5.setVisibility(View.VISIBLE);
                webX5.loadDataWithBaseURL(null, getHtmlData(newGoodsDetailsBean.getGoods().getContent()), "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            LogUtil.d("商品详情界面加载富文本" + e.toString());
        }
        /*获取商品推荐*/
        mPresenter.requestGuessLikeGoods(newGoodsDetailsBean.getStore().getStore_id());
    }

    @Override
    public void requestCollectionAddSuccess(String msg) {
        LoadingUtils.getInstance().closeLoading();
        // Only "1" counts as collected; any other value is treated as a removal.
        if ("1".equals(msg)) {
            CustomToast.show(mActivity, "收藏成功!");
            tvCollection.setSelected(true);
        } else {
            CustomToast.show(mActivity, "取消收藏成功!");
            tvCollection.setSelected(false);
        }
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // The badge shows the cart count returned by the add call, not a local increment.
        tvShopCar.setText(bean.getCart_count());
        CustomToast.show(mActivity, "加入购物车成功!");
    }

    @Override
    public void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean bean) {
        // Replaces all adapter data with the new list.
        recommendGoodsAdapter.setNewInstance(bean.getList());
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // Sends the whole settlement bean to the order page as JSON, together with the current
        // source.
        start(ConfirmOrderFragment.newInstance(0, source, GsonUtils.toJson(bean)));
    }

    @Override
    public void fetchSkuListSuccess(SkuDataBean bean, int type) {
        // Null specData means no spec attributes, so the dialog gets null. Otherwise it gets
        // spec_attr. type comes from the click that asked for the list.
        if (bean.getSpecData() == null) {
            skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(true)
                    .asCustom(new NewSkuDialog(mActivity, type, null, getSkuGoodsInfoBean()))
                    .show();
        } else {
            skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(true)
                    .asCustom(new NewSkuDialog(mActivity, type, bean.getSpecData().getSpec_attr(), getSkuGoodsInfoBean()))
                    .show();
        }
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean bean) {
        // Fills the open sku dialog with the detail requested by skuChangeUpdateGoodsInfoEvent.
        skuDialog.setData(bean);
    }

    @Override
    public void fetchShareKeySuccess(ShareKeyBean bean) {
        // The image is fetched on the io thread and the share runs on the main thread. An empty
        // image list or a failed download is only logged. A new share disposes the earlier one.
        if (disposable != null) disposable.dispose();
        disposable = Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            // Uses the first product image as the share thumbnail.
            Bitmap bitmap = WxUtils.getBitmap(newGoodsDetailsBean.getGoods().getImages_list().get(0));
            emitter.onNext(bitmap);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    // Shares the mini program path from getSharePath, titled with the goods name
                    // and an empty description.
                    WxUtils.shareToMiniWx(mActivity, getSharePath(bean), newGoodsDetailsBean.getGoods().getGoods_name(),
                            "", bitmap);
                }, throwable -> LogUtil.d("分享图片加载异常" + throwable.toString()));
    }

    @Override
    public void fetchGoodsPosterSuccess(GoodsPosterBean bean) {
        LoadingUtils.getInstance().closeLoading();
        // A null or empty URL shows the poster-failed toast instead of a dialog.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            showPoster(bean.getUrl());
        } else {
            ToastUtils.showShort("海报生成失败");
        }
    }

    /**
     * Builds the inner page path with a query of user id, goodsId, store id and share key. The
     * whole object is serialized with Gson and appended after "url=" on the home page path, so the
     * home page gets its target as JSON.
     */
    private String getSharePath(ShareKeyBean bean) {
        MiniSharePathBean.QueryBean queryBean = new MiniSharePathBean.
                QueryBean(bean.getUser_id(), goodsId, newGoodsDetailsBean.getStore().getStore_id(), bean.getKey());
        MiniSharePathBean miniSharePathBean = new MiniSharePathBean("/pages/store/goods-details/index", queryBean);
        String sharePathStr = "/pages/home/index?url= " + GsonUtils.toJson(miniSharePathBean);
        return sharePathStr;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuChangeUpdateGoodsInfoEvent(SkuChangeUpdateGoodsInfoEvent event) {
        // Several detail pages can be stacked through recommendation clicks, and all stay
        // registered. Only the top, visible one acts, so one dialog event triggers one request.
        if (getTopFragment() instanceof GoodsDetailsFragment && isSupportVisible()) {
            mPresenter.fetchSkuDetail(event.getGoodsId(), event.getSkuId(), "0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsAddCartEvent(GoodsAddCartEvent event) {
        if (getTopFragment() instanceof GoodsDetailsFragment && isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            // Adds the sku and count carried by the event; fetchCartAddOrSubSuccess closes the
            // loading view and updates the badge.
            mPresenter.fetchCartAddOrSub(event.getStoreId(), event.getGoodsId(), "1", "1",
                    event.getSkuId(), String.valueOf(event.getGoodsCount()), "0");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsBuyNowEvent(GoodsBuyNowEvent event) {
        if (getTopFragment() instanceof GoodsDetailsFragment && isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            // Requests settlement for the chosen sku and count; success opens ConfirmOrderFragment
            // through requestGoodsDetailsSettlementSuccess.
            mPresenter.requestGoodsDetailsSettlement(event.getGoodsId(), event.getSkuId(), "",
                    String.valueOf(event.getGoodsCount()), event.getDistributionType(), "0");
        }
    }

    /**
     * Packs the current product for NewSkuDialog. It needs newGoodsDetailsBean set, which holds
     * because sku lists are only requested after the null checks.
     */
    private SkuGoodsInfoBean getSkuGoodsInfoBean() {
        SkuGoodsInfoBean bean = new SkuGoodsInfoBean();
        bean.setGoodsId(goodsId);
        bean.setStoreId(storeId);
        bean.setGoodsImage(newGoodsDetailsBean.getGoods().getMain_image());
        bean.setGoodsTitle(newGoodsDetailsBean.getGoods().getGoods_name());
        bean.setGoodsPrice(newGoodsDetailsBean.getGoods().getShow_price());
        bean.setGoodsSkuId(newGoodsDetailsBean.getGoods().getSpec_sku_id());
        bean.setDistributionType(String.valueOf(newGoodsDetailsBean.getGoods().getDistribution_type()));
        return bean;
    }

    /**
     * The friend share asks for a share key, which leads to fetchShareKeySuccess. The poster
     * option sends the avatar saved under "avatar" in SPUtils, which leads to
     * fetchGoodsPosterSuccess and showPoster.
     */
    private void showShareView() {
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .asCustom(new GoodShareDialog(mActivity, newGoodsDetailsBean.getGoods().getShow_show_bill(), new GoodShareDialog.OnShareClickListener() {
                    @Override
                    public void shareFriend() {
                        mPresenter.fetchShareKey(newGoodsDetailsBean.getGoods().getGoods_id());
                    }

                    @Override
                    public void createPoster() {
                        LoadingUtils.getInstance().showLoading(mActivity, "生成海报中...");
                        mPresenter.fetchGoodsPoster(goodsId, SPUtils.getInstance().getString("avatar"), "0");
                    }
                })).show();
    }

    /**
     * Each poster action downloads the image on an io thread and stores its subscription in
     * disposable, replacing the earlier one. shareImage gets 0 for a friend and 1 for the circle.
     */
    private void showPoster(String imageUrl) {
        new XPopup.Builder(mActivity)
                .hasShadowBg(true)
                .asCustom(new PosterDialog(mActivity, imageUrl, new PosterDialog.OnPosterShareListener() {
                    @Override
                    public void shareFriend() {
                        disposable = Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                            Bitmap bitmap = WxUtils.getBitmap(imageUrl);
                            emitter.onNext(bitmap);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    WxUtils.shareImage(mActivity, 0, bitmap);
                                }, throwable -> LogUtil.d("海报分享异常" + throwable.toString()));
                    }

                    @Override
                    public void shareCircle() {
                        disposable = Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                            Bitmap bitmap = WxUtils.getBitmap(imageUrl);
                            emitter.onNext(bitmap);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> {
                                    WxUtils.shareImage(mActivity, 1, bitmap);
                                }, throwable -> LogUtil.d("海报分享异常" + throwable.toString()));
                    }

                    @Override
                    public void saveImage() {
                        disposable = Observable.create((ObservableEmitter<Bitmap> emitter) -> {
                            Bitmap bitmap = WxUtils.getBitmap(imageUrl);
                            emitter.onNext(bitmap);
                        }).doOnNext(new Consumer<Bitmap>() {
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                saveToLocal(bitmap);
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> {
                        }, throwable -> ToastUtils.showShort("保存失败"));
                    }
                })).show();
    }

    /**
     * Names the file with a 14-digit timestamp in yyyyMMddHHmmss form, joined directly after
     * "myda" in the external storage root with a .jpg suffix.
     */
    private void saveToLocal(Bitmap bitmap) throws IOException {
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String picname = sdf.format(instance.getTime());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "myda";
        File file = new File(path + picname + ".jpg");
        // A second save within the same second deletes the earlier file and writes over it.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
                out.close();

                // After a successful compress, the media scanner broadcast lets gallery apps index
                // the file. If compress returns false, no toast is shown.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(file);
                intent.setData(uri);
                mActivity.sendBroadcast(intent);
                ToastUtils.showShort("保存成功");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }
    }


}

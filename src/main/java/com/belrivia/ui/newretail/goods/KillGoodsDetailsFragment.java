/*
 * Shows the detail page for a flash-sale (seckill) item. It reads goodsId, storeId and secKillId
 * from the arguments and asks the presenter for details. When requestKillGoodsDetailsSuccess
 * returns, it fills the banner, prices, sale progress, countdown, store card, parameters and HTML
 * description, and keeps the result in newGoodsDetailsBean and source, which the click handlers,
 * sku dialog, share and order flows later read. Scroll position drives the title bar opacity, the
 * icon swap and which of three tabs is selected. Spec changes, add-to-cart and buy-now arrive as
 * EventBus events and are sent to the presenter only while this fragment is on top and visible;
 * its success callbacks then update the views. Share and poster images are downloaded on the io
 * thread and tracked through a single disposable field.
 */
package com.belrivia.ui.newretail.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.belrivia.contract.GoodsDetailsKillContract;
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
import com.belrivia.presenter.GoodsDetailsKillPresenter;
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
import com.belrivia.util.DateUtil;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.ScreenSizeUtil;
import com.belrivia.util.WxUtils;
import com.belrivia.widget.BannerView;
import com.belrivia.widget.CustomToast;
import com.belrivia.widget.GridItemDecoration;
import com.belrivia.widget.StarLinearLayout;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of GoodsDetailsKillContract; the presenter is injected in initInject and receives
 * secKillId on every flash-sale request so the server applies sale pricing and limits.
 */
public class KillGoodsDetailsFragment extends BaseFragment<GoodsDetailsKillPresenter> implements GoodsDetailsKillContract.ResponseView {

    @BindView(R.id.re_title_bar)
    RelativeLayout re_title_bar;

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.img_message)
    ImageView img_message;
    @BindView(R.id.img_gif)
    ImageView img_gif;
    @BindView(R.id.tv_selected_sku)
    TextView tv_selected_sku;

    @BindView(R.id.sc)
    NestedScrollView sc;
    @BindView(R.id.banner)
    BannerView banner;

    @BindView(R.id.tv_purchase_limit)
    TextView tvPurchaseLimit;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_pic_count)
    TextView tvPicCount;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.tv_proportion)
    TextView tvProportion;
    @BindView(R.id.tv_purchase_count)
    TextView tvPurchaseCount;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.img_store_pic)
    ImageView imgStorePic;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    @BindView(R.id.ll_fraction)
    StarLinearLayout llFraction;
    @BindView(R.id.tv_store_score)
    TextView tvStoreScore;
    @BindView(R.id.tv_server)
    TextView tvServer;

    @BindView(R.id.ll_good_param)
    LinearLayout llParam;
    @BindView(R.id.line4)
    View line;
    @BindView(R.id.tv_goods_param)
    TextView tvParam;
    @BindView(R.id.share_mini)
    TextView tvSharePrice;

    @BindView(R.id.tv_shop_car)
    TextView tvShopCar;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;
    @BindView(R.id.tv_guess)
    TextView tvGuess;
    @BindView(R.id.tv_share_money)
    TextView tv_share_money;
    @BindView(R.id.img_top)
    ImageView imgTop;

    @BindView(R.id.web_x5)
    WebView webX5;

    @BindView(R.id.re_recommend)
    RecyclerView rv;

    @BindView(R.id.re_share_gif)
    RelativeLayout re_share_gif;

    @BindView(R.id.re_first_view)
    RelativeLayout reFirstView;

    /**
     * Stays null and is handed to the adapter as its initial data; the real recommendations
     * replace it later through setNewInstance in requestGuessLikeGoodsSuccess.
     */
    private List<ShopGoodsBean> list = null;
    private RecommendGoodsAdapter recommendGoodsAdapter = null;
    /**
     * Three placeholder images shown in the banner when the response carries an empty images_list.
     */
    private List<Integer> listImg = null;

    /**
     * Pixel thresholds computed once from dp in initEventAndData: dp387px is where the title bar
     * becomes fully opaque, dp193px splits the two icon bands, and dp74px is subtracted from
     * section tops when choosing tabs and jump targets.
     */
    private int dp387px = 0;
    private int dp193px = 0;
    private int dp74px = 0;
    /**
     * Gates the whole scroll listener; set to false on back and before pop so the listener stops
     * changing views while the page leaves.
     */
    private boolean isScrollHandle = true;

    /**
     * Starts as the argument value and is replaced by the store id from the details response, so
     * chat, the cart and the sku dialog use the server's store after loading.
     */
    private String storeId;
    private String goodsId;
    private String secKillId;

    /**
     * 弹起某个界面
     */
    private SelectGoodsPopup selectGoodsPopup = null;

    /**
     * The three bundle keys must match those read in initEventAndData; a missing key leaves that
     * field null.
     */
    public static KillGoodsDetailsFragment newInstance(String goodsId, String storeId, String secKillId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("storeId", storeId);
        bundle.putString("secKillId", secKillId);
        KillGoodsDetailsFragment fragment = new KillGoodsDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_details_kill;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Registers with EventBus first (balanced by unregister in onDestroy), then reads arguments,
     * computes pixel sizes and installs listeners, and only at the end requests details so the
     * views and listeners exist before the response arrives.
     */
    @Override
    protected void initEventAndData() {
        isScrollHandle = true;
        EventBus.getDefault().register(this);
        goodsId = getArguments().getString("goodsId");
        storeId = getArguments().getString("storeId");
        secKillId = getArguments().getString("secKillId");

        dp387px = ScreenSizeUtil.Dp2Px(mActivity, 387);
        dp193px = ScreenSizeUtil.Dp2Px(mActivity, 193);
        dp74px = ScreenSizeUtil.Dp2Px(mActivity, 74);
        // Alpha 0 makes the bar fully transparent at the top; the scroll listener later paints it
        // white with a growing alpha.
        re_title_bar.setBackgroundColor(Color.argb(0, 253, 145, 91));

        listImg = new ArrayList<>();
        listImg.add(R.mipmap.placeholder_photo);
        listImg.add(R.mipmap.placeholder_photo);
        listImg.add(R.mipmap.placeholder_photo);
        banner.setScaleType(ImageView.ScaleType.FIT_XY);

        // The goods tab starts selected; uiBtn keeps exactly one of the three tabs selected from
        // then on.
        tv_goods.setSelected(true);
        tv_details.setSelected(false);
        tv_recommend.setSelected(false);

        webX5.setFocusable(false);

        //初始化 recutclerview
        rv.setLayoutManager(new GridLayoutManager(mActivity, 2));

        GridItemDecoration decoration = new GridItemDecoration.Builder(mContext)
                //size建议使用dimens文件定义
                .setHorizontalSpan(R.dimen.dp_size_10)
                .setVerticalSpan(R.dimen.dp_size_10)
                //颜色使用资源文件
                .setColorResource(R.color.color_F5F7FA)
                //显示最后一条线
                .setShowLastLine(true)
                .build();
        rv.addItemDecoration(decoration);

        recommendGoodsAdapter = new RecommendGoodsAdapter(list);
        rv.setAdapter(recommendGoodsAdapter);

        // Opens the regular details page for a recommended item, not this flash-sale page, passing
        // the storeId field as it is at click time, which after loading is the response's store
        // id.
        recommendGoodsAdapter.setOnItemClickListener((adapter, view, position) -> start(GoodsDetailsFragment.newInstance(String.valueOf(((ShopGoodsBean) adapter.getItem(position)).getGoods_id()), storeId)));


        // Runs on every scroll change and, while isScrollHandle is true, recomputes the bar alpha,
        // icon set and alpha, tab visibility, selected tab and back-to-top button from scrollY.
        sc.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (isScrollHandle) {
                // Title bar opacity is the ratio scrollY / dp387px scaled to 0–255. If dp387px
                // is 1161 and scrollY is 580, the ratio is about 0.5 and alpha about 127. Past
                // dp387px the ratio exceeds 1, so alpha is capped at 255.
                float alpha = (float) AccurateCalculation.mul(AccurateCalculation.div(scrollY, dp387px, 2), 255);
                if (alpha > 255) {
                    alpha = 255;
                }
                if (re_title_bar != null) {
                    re_title_bar.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                }

                // The tabs show only after 50 px of scroll and are INVISIBLE, not GONE, below
                // that, so the title bar layout does not shift.
                if (scrollY > 50) {
                    tv_goods.setVisibility(View.VISIBLE);
                    tv_details.setVisibility(View.VISIBLE);
                    tv_recommend.setVisibility(View.VISIBLE);
                } else {
                    tv_goods.setVisibility(View.INVISIBLE);
                    tv_details.setVisibility(View.INVISIBLE);
                    tv_recommend.setVisibility(View.INVISIBLE);
                }

                if (scrollY >= 0 && scrollY <= dp193px) {
                    img_back.setImageResource(R.mipmap.img_gd_back);//透明
                    img_message.setImageResource(R.mipmap.img_gd_share);
                    // In the first band the light icons fade out as the bar fills in. At
                    // scrollY = dp193px / 2, currentAlpha is about 127, so the icons draw at
                    // about 128.
                    int currentAlpha = (int) AccurateCalculation.mul(AccurateCalculation.div(scrollY, dp193px, 2), 255);
                    img_back.setImageAlpha(255 - currentAlpha);
                    img_message.setImageAlpha(255 - currentAlpha);
                } else if (scrollY > dp193px && scrollY <= dp387px) {
                    img_back.setImageResource(R.mipmap.img_gd_back1);
                    img_message.setImageResource(R.mipmap.img_gd_share1);
                    int currentAlpha = (int) AccurateCalculation.mul(AccurateCalculation.div(AccurateCalculation.sub(scrollY, dp193px), dp193px, 2), 255);
                    img_back.setImageAlpha(currentAlpha);
                    img_message.setImageAlpha(currentAlpha);
                } else {
                    img_back.setImageResource(R.mipmap.img_gd_back1);
                    img_message.setImageResource(R.mipmap.img_gd_share1);
                    img_back.setImageAlpha(255);
                    img_message.setImageAlpha(255);
                }

                // Section tops are read at each scroll event, so they follow the current layout.
                // If webX5.getTop() is 2000 and dp74px is 222, the details tab takes over once
                // scrollY passes 1778.
                if (scrollY >= 0 && scrollY <= (webX5.getTop() - dp74px)) {
                    uiBtn(tv_goods);
                    imgTop.setVisibility(View.GONE);
                }

                // The bounds use strict comparisons, so at exactly tvGuess.getTop() − dp74px
                // neither this branch nor the next fires and the previous tab stays selected.
                if (scrollY > (webX5.getTop() - dp74px) && scrollY < (tvGuess.getTop() - dp74px)) {
                    uiBtn(tv_details);
                    imgTop.setVisibility(View.VISIBLE);
                }

                if (scrollY > (tvGuess.getTop() - dp74px)) {
                    uiBtn(tv_recommend);
                    imgTop.setVisibility(View.VISIBLE);
                }
            }

        });


        // Each global layout listener removes itself on its first call, so it records a height
        // only once, after the first layout pass.
        ViewTreeObserver vto = reFirstView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                reFirstView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                firstViewHeight = reFirstView.getHeight();
            }
        });

        vto = webX5.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webX5.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                secondViewHeight = reFirstView.getHeight();
            }
        });

        // The reply lands in requestKillGoodsDetailsSuccess, which fills the page and then chains
        // the recommendation request.
        mPresenter.requestKillGoodsDetails(goodsId, secKillId);
        ImageLoader.loadGif(mActivity, R.mipmap.icon_red, img_gif);
    }

    private int firstViewHeight = 0;
    private int secondViewHeight = 0;

    @OnClick({R.id.img_back, R.id.tv_go_to_store, R.id.img_message, R.id.re_shop_car,
            R.id.tv_goods, R.id.tv_details, R.id.tv_recommend,
            R.id.tv_collection, R.id.tv_store, R.id.tv_chat, R.id.tv_selected_sku,
            R.id.tv_purchase, R.id.tv_add_goods_car, R.id.tv_goods_param,
            R.id.share_mini, R.id.img_top, R.id.re_share_gif})
    public void onClickView(View view) {
        // Returns early when isFastClick reports true, so a rapid double tap cannot open two pages
        // or send two requests.
        if (isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_back:
                // Scroll handling is disabled before popping so the listener does not touch views
                // during the exit.
                isScrollHandle = false;
                pop();
                break;
            case R.id.share_mini:
            case R.id.re_share_gif:
                // Every action that reads newGoodsDetailsBean checks it first, because taps can
                // come before the details response arrives.
                if (newGoodsDetailsBean != null) {
                    showShareView();
                }
                break;
            case R.id.tv_chat:
                start(H5ChatFragment.newInstance(storeId, 1));
                break;
            case R.id.img_message:
                start(H5ChatFragment.newInstance(storeId, 2));
                break;
            case R.id.tv_go_to_store:
            case R.id.tv_store:
                if (newGoodsDetailsBean != null) {
                    start(StoreFragment.newInstance(newGoodsDetailsBean.getStore().getStore_id()));
                }
                break;
            case R.id.re_shop_car:
                // Cart mode is 0 when source is 3 (same-city delivery) and 1 otherwise, including
                // when source is still 0 because details have not loaded.
                start(ShoppingCartFragment.newInstance(true, source == 3 ? 0 : 1));
                break;
            case R.id.tv_goods:
                sc.fullScroll(View.FOCUS_UP);
                uiBtn((TextView) view);
                break;
            case R.id.tv_details:
                // Calls fling(0) before scrollTo, then jumps to dp74px above the description's top
                // and forces the bar fully opaque instead of waiting for the scroll listener.
                sc.fling(0);
                sc.scrollTo(0, webX5.getTop() - dp74px);
                uiBtn((TextView) view);
                re_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                break;
            case R.id.img_top:
                sc.fullScroll(View.FOCUS_UP);
                break;
            case R.id.tv_recommend:
                sc.fling(0);
                sc.scrollTo(0, tvGuess.getTop() - dp74px);
                uiBtn((TextView) view);
                re_title_bar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                break;
            case R.id.tv_collection:
                if (newGoodsDetailsBean != null) {
                    LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
                    // A selected button means the item is already collected, so "0" asks to remove
                    // it and "1" to add it; requestCollectionAddSuccess reads the echoed value to
                    // set the new state.
                    if (tvCollection.isSelected()) {
                        mPresenter.requestCollectionAdd(newGoodsDetailsBean.getStore().getStore_id(), newGoodsDetailsBean.getGoods().getGoods_id(), "0");
                    } else {
                        mPresenter.requestCollectionAdd(newGoodsDetailsBean.getStore().getStore_id(), newGoodsDetailsBean.getGoods().getGoods_id(), "1");
                    }
                }
                break;
            case R.id.tv_selected_sku:
                if (newGoodsDetailsBean != null) {
                    // The tag tells the sku dialog which action to offer: 0 here only picks a
                    // spec, 2 is buy now and 1 is add to cart. It reaches NewSkuDialog through
                    // fetchSkuListSuccess.
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 0, secKillId);
                }
                break;
            case R.id.tv_purchase:
                if (newGoodsDetailsBean != null) {
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 2, secKillId);
                }
                break;
            case R.id.tv_add_goods_car:
                if (newGoodsDetailsBean != null) {
                    mPresenter.fetchSkuList(newGoodsDetailsBean.getGoods().getGoods_id(), 1, secKillId);
                }
                break;
            case R.id.tv_goods_param:
                if (newGoodsDetailsBean != null) {
                    // Opens the full parameter list, while tvParam only previews the first two
                    // keys.
                    new XPopup.Builder(mActivity).hasShadowBg(true).asCustom(new ProductParamDialog(mActivity, newGoodsDetailsBean.getGoods().getGoods_params())).show();
                }
                break;
        }
    }

    /**
     * 加入购物车成功 提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void popupEvent(GDPopupEvent popupEvent) {
        // Only action type 1 shows the add-to-cart toast; other types are ignored here.
        if (popupEvent.getActionType() == 1) {
            CustomToast.show(mActivity, "加入购物车成功");
        }
    }

    /**
     * sku页面改变 规格更改 获取商品的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skuChangeUpdateGoodsInfoEvent(SkuChangeUpdateGoodsInfoEvent event) {
        // Other instances of this class further down the back stack also receive the event, so
        // only the one on top and visible asks for the new sku's details.
        if (getTopFragment() instanceof KillGoodsDetailsFragment && isSupportVisible()) {
            mPresenter.fetchSkuDetail(event.getGoodsId(), event.getSkuId(), secKillId);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goodsAddCartEvent(GoodsAddCartEvent event) {
        if (getTopFragment() instanceof KillGoodsDetailsFragment && isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            // The spinner opened here is closed by fetchCartAddOrSubSuccess or, on failure, by
            // showErrorMsg.
            mPresenter.fetchCartAddOrSub(event.getStoreId(), event.getGoodsId(), "1", "1", event.getSkuId(), String.valueOf(event.getGoodsCount()), secKillId);
        }
    }

    /**
     * 监听是否有skuId来进行立即购买
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GoodsBuyNowEvent(GoodsBuyNowEvent event) {
        if (getTopFragment() instanceof KillGoodsDetailsFragment && isSupportVisible()) {
            LoadingUtils.getInstance().showLoading(mActivity, "加载中..");
            // Settles the chosen sku and count directly; the order page opens in
            // requestGoodsDetailsSettlementSuccess.
            mPresenter.requestGoodsDetailsSettlement(event.getGoodsId(), event.getSkuId(), "", String.valueOf(event.getGoodsCount()), event.getDistributionType(), secKillId);
        }
    }

    /**
     * Tears down everything this fragment started: the EventBus subscription, any open loading
     * dialog, the latest download subscription and the countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LoadingUtils.getInstance().closeLoading();
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        cancelRunTimer();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returns false so the default back handling still runs; this only stops the scroll
        // listener first.
        isScrollHandle = false;
        return false;
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }

    /**
     * Clears all three tabs, then selects the given one, so only one tab is ever selected.
     */
    private void uiBtn(TextView textView) {
        tv_goods.setSelected(false);
        tv_details.setSelected(false);
        tv_recommend.setSelected(false);
        textView.setSelected(true);
    }


    /**
     * 定时器
     */
    private CountDownTimer countDownTimer;

    /**
     * Counts down from time milliseconds in one-second ticks, writing the remaining time after the
     * fixed prefix. Only the latest timer is held in countDownTimer, so a second call leaves the
     * first running.
     */
    public void RunTimer(long time, TextView tvMainTime) {
        WeakReference<TextView> tvMainTimeWeakReference = new WeakReference<>(tvMainTime);
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvMainTimeWeakReference.get().setText("距离结束" + DateUtil.getTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cancels the timer once it ends; the label keeps its last tick text.
                cancel();
            }
        }.start();
    }

    public void cancelRunTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /**
     * Null until the details response; most actions and the share, poster and sku helpers depend
     * on it.
     */
    private NewGoodsDetailsBean newGoodsDetailsBean = null;
    /**
     * 3 for same-city delivery (distribution_type 0) and 2 otherwise. It selects the cart mode and
     * is passed to the order confirmation page.
     */
    private int source;

    @Override
    public void requestKillGoodsDetailsSuccess(NewGoodsDetailsBean newGoodsDetailsBean) {
        this.newGoodsDetailsBean = newGoodsDetailsBean;
        // Replaces the argument store id with the server's, so later requests and dialogs use it.
        storeId = newGoodsDetailsBean.getStore().getStore_id();

        // When sharing is open, the animated share entry with its commission text replaces the
        // plain share label.
        if (newGoodsDetailsBean.getGoods().getShare_open() == 1) {
            //开启分享显示
            tvSharePrice.setVisibility(View.GONE);
            re_share_gif.setVisibility(View.VISIBLE);
            ImageLoader.loadGif(mActivity, R.mipmap.icon_red, img_gif);
            tv_share_money.setText("分享得" + newGoodsDetailsBean.getGoods().getShare_commission());
        } else {
            tvSharePrice.setVisibility(View.VISIBLE);
            re_share_gif.setVisibility(View.GONE);
        }

        // 显示商品参数
        if (newGoodsDetailsBean.getGoods().getGoods_params() != null && newGoodsDetailsBean.getGoods().getGoods_params().size() > 0) {
            StringBuilder param = new StringBuilder();
            // Only the first two parameter keys go into the preview. With keys A, B and C the
            // label reads "A B ...".
            for (int i = 0; i < newGoodsDetailsBean.getGoods().getGoods_params().size(); i++) {
                if (i < 2) {
                    param.append(newGoodsDetailsBean.getGoods().getGoods_params().get(i).getGoods_params_key()).append(" ");
                }
            }
            tvParam.setText(param.toString() + "...");
            llParam.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            llParam.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        tvPurchaseLimit.setText("限购" + newGoodsDetailsBean.getSeckill().getPurchase() + "件");
        // A purchase limit of "0" hides the limit label.
        tvPurchaseLimit.setVisibility(newGoodsDetailsBean.getSeckill().getPurchase().equals("0") ? View.GONE : View.VISIBLE);

        tvContent.setText(newGoodsDetailsBean.getGoods().getSimple_content());
        tvDeliveryType.setText(newGoodsDetailsBean.getGoods().getDistribution_type() == 0 ? "同城配送" : "快递配送");

        // The delivery type decides source; the same value is shown as text just above.
        source = newGoodsDetailsBean.getGoods().getDistribution_type() == 0 ? 3 : 2;

        if (newGoodsDetailsBean.getGoods().getImages_list().size() > 0) {
            banner.setViewUrls(newGoodsDetailsBean.getGoods().getImages_list());
            tvPicCount.setText("1/" + newGoodsDetailsBean.getGoods().getImages_list().size());
            // Clicking a banner image does nothing.
            banner.setOnBannerItemClickListener(position -> {
            });
            // Page positions start at 0, hence the +1 in the "n/total" counter.
            banner.setBannerOnPageChangeListener(position -> {
                if (tvPicCount != null) {
                    tvPicCount.setText((position + 1) + "/" + newGoodsDetailsBean.getGoods().getImages_list().size());
                }
            });
        } else {
            banner.setViewRes(listImg);
            tvPicCount.setText("1/1");
        }

        // 秒杀价格
        tvPrice.setText(newGoodsDetailsBean.getSeckill().getGoods_price());
        // 商品价格
        tvOldPrice.setText("¥" + newGoodsDetailsBean.getGoods().getShow_price());
        // 添加中间横线
        tvOldPrice.getPaint().setFlags(tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        tvPurchaseCount.setText(newGoodsDetailsBean.getSeckill().getGoods_sales() + "件已售");
        // Integer.parseInt rejects null and decimals such as "45.5", so either case resets the bar
        // and label to 0%.
        try {
            progressBar.setProgress(Integer.parseInt(newGoodsDetailsBean.getSeckill().getPlan()));
            tvProportion.setText(newGoodsDetailsBean.getSeckill().getPlan() + "%");
        } catch (Exception e) {
            progressBar.setProgress(0);
            tvProportion.setText("0%");
        }

        // The countdown is in seconds and is converted to milliseconds. For example, 3600 becomes
        // 3,600,000. Without a positive value no timer starts and the label keeps its layout text.
        if (newGoodsDetailsBean.getSeckill().getCountdown() > 0) {
            RunTimer(newGoodsDetailsBean.getSeckill().getCountdown() * 1000, tvCountdown);
        }

        tvTitle.setText(newGoodsDetailsBean.getGoods().getGoods_name());

        ImageLoader.loadImg(mActivity, newGoodsDetailsBean.getStore().getStore_logo_image(), imgStorePic);
        tvStoreTitle.setText(newGoodsDetailsBean.getStore().getStore_name());
        tvStoreScore.setText(newGoodsDetailsBean.getStore().getStar());
        try {
            // The star string is truncated for drawing: "4.8" draws 4 stars while the score text
            // still shows 4.8. A value that does not parse is only logged.
            llFraction.drawStar((int) Double.parseDouble(newGoodsDetailsBean.getStore().getStar()));
        } catch (Exception e) {
            LogUtil.d("绘制店铺信息异常" + e.toString());
        }
        try {
            // Services are joined with two spaces. A failure such as a null list is logged and
            // leaves the label unchanged.
            StringBuilder serviceString = new StringBuilder();
            for (int i = 0; i < newGoodsDetailsBean.getGoods().getService_list().size(); i++) {
                serviceString.append(newGoodsDetailsBean.getGoods().getService_list().get(i));
                serviceString.append("  ");
            }
            tvServer.setText(serviceString.toString());
        } catch (Exception e) {
            LogUtil.e("Exception", e.toString(), e);
        }


        // A spec type of "10" shows a fixed one-item label; any other type shows the server's spec
        // text.
        if (newGoodsDetailsBean.getGoods().getSpec_type().equals("10")) {
            tv_selected_sku.setText("1件");
        } else {
            tv_selected_sku.setText(newGoodsDetailsBean.getGoods().getSpec_text());
        }
        tvCollection.setSelected(newGoodsDetailsBean.getGoods().isCollect());
        tvShopCar.setText(String.valueOf(newGoodsDetailsBean.getGoods().getCart_total()));
        tvCount.setText("月销:" + newGoodsDetailsBean.getGoods().getSales());

        // An empty description hides the WebView; otherwise the HTML is wrapped by getHtmlData and
        // loaded with no base URL.
        try {
            if (TextUtils.isEmpty(newGoodsDetailsBean.getGoods().getContent())) {
                webX5.setVisibility(View.GONE);
            } else {
                webX5.setVisibility(View.VISIBLE);
                webX5.loadDataWithBaseURL(null, getHtmlData(newGoodsDetailsBean.getGoods().getContent()), "text/html", "utf-8", null);
            }
        } catch (Exception e) {
            LogUtil.d("商品详情界面加载富文本" + e.toString());
        }


        // 获取 猜你喜欢的商品
        mPresenter.requestGuessLikeGoods(newGoodsDetailsBean.getStore().getStore_id());
    }

    /**
     * 适用加工 处理富文本的图片问题
     */
    private String getHtmlData(String bodyHTML) {
        // The viewport meta fits the page to the device width without zoom, and the style rule
        // shrinks images wider than the screen to full width.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void requestCollectionAddSuccess(String data) {
        LoadingUtils.getInstance().closeLoading();
        // Only "1" counts as collected; any other reply is treated as uncollected.
        if ("1".equals(data)) {
            CustomToast.show(mActivity, "收藏成功!");
            tvCollection.setSelected(true);
        } else {//取消关注
            CustomToast.show(mActivity, "取消收藏成功!");
            tvCollection.setSelected(false);
        }
    }

    @Override
    public void fetchCartAddOrSubSuccess(ShopBean shopBean) {
        LoadingUtils.getInstance().closeLoading();
        // The cart badge shows the count from the response rather than adding to the old value.
        tvShopCar.setText(shopBean.getCart_count());
        CustomToast.show(mActivity, "加入购物车成功!");
    }

    @Override
    public void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {
        // Replaces the adapter's data with the recommendation list.
        recommendGoodsAdapter.setNewInstance(newGuessLikeGoodsBean.getList());
    }

    @Override
    public void requestGoodsDetailsSettlementSuccess(ConfirmOrderBean confirmOrderBean) {
        LoadingUtils.getInstance().closeLoading();
        // The settlement result is passed to the confirmation page as a JSON string, together with
        // source.
        start(ConfirmOrderFragment.newInstance(0, source, GsonUtils.toJson(confirmOrderBean)));
    }


    private NewSkuDialog skuDialog;

    /**
     * A null specData opens the dialog with no spec attributes; in both cases the dialog gets the
     * same item info and the tag from the click.
     */
    @Override
    public void fetchSkuListSuccess(SkuDataBean skuDataBean, int tag) {
        if (skuDataBean.getSpecData() == null) {
            skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(true)
                    .asCustom(new NewSkuDialog(mActivity, tag, null, getSkuGoodsInfoBean()))
                    .show();
        } else {
            skuDialog = (NewSkuDialog) new XPopup.Builder(mActivity)
                    .enableDrag(true)
                    .asCustom(new NewSkuDialog(mActivity, tag, skuDataBean.getSpecData().getSpec_attr(), getSkuGoodsInfoBean()))
                    .show();
        }
    }

    @Override
    public void fetchSkuDetailSuccess(SkuDetailBean skuDetailBean) {
        // Fills the dialog opened by fetchSkuListSuccess with the selected sku's details.
        skuDialog.setData(skuDetailBean);
    }


    /**
     * 生成规格弹窗所需的商品信息
     */
    private SkuGoodsInfoBean getSkuGoodsInfoBean() {
        // Uses the flash-sale price, limit and sku id from the seckill block, the goodsId argument
        // and the storeId field as replaced by the response.
        SkuGoodsInfoBean skuGoodsInfoBean = new SkuGoodsInfoBean();
        skuGoodsInfoBean.setGoodsId(goodsId);
        skuGoodsInfoBean.setStoreId(storeId);
        skuGoodsInfoBean.setGoodsImage(newGoodsDetailsBean.getGoods().getMain_image());
        skuGoodsInfoBean.setGoodsTitle(newGoodsDetailsBean.getGoods().getGoods_name());
        skuGoodsInfoBean.setGoodsPrice(newGoodsDetailsBean.getSeckill().getGoods_price());
        skuGoodsInfoBean.setPurchaseLimit(newGoodsDetailsBean.getSeckill().getPurchase());
        skuGoodsInfoBean.setGoodsSkuId(newGoodsDetailsBean.getSeckill().getSpec_sku_id());
        skuGoodsInfoBean.setDistributionType(String.valueOf(newGoodsDetailsBean.getGoods().getDistribution_type()));
        return skuGoodsInfoBean;
    }

    private Disposable disposable;

    @Override
    public void fetchShareKeySuccess(ShareKeyBean shareKeyBean) {
        // The first banner image is downloaded on the io thread and shared on the main thread.
        // If images_list is empty, the error is logged. A new share disposes the earlier one.
        if (disposable != null) disposable.dispose();
        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(newGoodsDetailsBean.getGoods().getImages_list().get(0))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    WxUtils.shareToMiniWx(mActivity, getSharePath(shareKeyBean), newGoodsDetailsBean.getGoods().getGoods_name(), "", bitmap);
                }, throwable -> LogUtil.e("Exception", throwable.toString(), throwable));
    }


    private String getSharePath(ShareKeyBean shareKeyBean) {
        // The query carries the sharer's user id, this item, the response's store id, the share
        // key and the flash-sale id, so the opened page shows the same sale.
        MiniSharePathBean.QueryBean queryBean = new MiniSharePathBean.QueryBean(shareKeyBean.getUser_id(), goodsId,
                newGoodsDetailsBean.getStore().getStore_id(), shareKeyBean.getKey(), secKillId);
        String json = GsonUtils.toJson(new MiniSharePathBean("/pages/store/goods-details/index", queryBean));
        // The JSON of the nested page and query is appended after the literal "url= ", space
        // included.
        return "/pages/home/index?url= " + json;
    }

    /**
     * 获取海报有关的网络请求
     */
    @Override
    public void fetchGoodsPosterSuccess(GoodsPosterBean goodsPosterBean) {
        LoadingUtils.getInstance().closeLoading();
        // An empty poster URL shows a failure toast instead of opening the poster dialog.
        if (!TextUtils.isEmpty(goodsPosterBean.getUrl())) {
            showPoster(goodsPosterBean.getUrl());
        } else {
            ToastUtils.showShort("海报生成失败");
        }
    }

    /**
     * Offers two routes: sharing to a mini program calls fetchShareKey, whose reply triggers
     * fetchShareKeySuccess; creating a poster calls fetchGoodsPoster, whose reply triggers
     * fetchGoodsPosterSuccess and then showPoster.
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
                        // Passes the avatar stored under the "avatar" key of the default SPUtils
                        // preferences.
                        mPresenter.fetchGoodsPoster(goodsId, SPUtils.getInstance().getString("avatar"), secKillId);
                    }
                }))
                .show();
    }

    /**
     * Each button downloads the poster bitmap again on the io thread. Each subscription is stored
     * in disposable, so onDestroy disposes only the most recent one.
     */
    private void showPoster(String imageUrl) {
        new XPopup.Builder(mActivity)
                .hasShadowBg(true) //显示半透明阴影背
                .asCustom(new PosterDialog(mActivity, imageUrl, new PosterDialog.OnPosterShareListener() {
                    @Override
                    public void shareFriend() {
                        // 0: 分享给微信好友
                        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(imageUrl)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> WxUtils.shareImage(mActivity, 0, bitmap));
                    }

                    @Override
                    public void shareCircle() {
                        // 1: 分享到朋友圈
                        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(imageUrl)))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(bitmap -> WxUtils.shareImage(mActivity, 1, bitmap));
                    }

                    @Override
                    public void saveImage() {
                        // saveToLocal runs in doOnNext, so the file is written on the io thread
                        // before results reach the main thread; the empty subscribe only triggers
                        // the chain.
                        disposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> emitter.onNext(WxUtils.getBitmap(imageUrl)))
                                .doOnNext(new Consumer<Bitmap>() {
                                    @Override
                                    public void accept(Bitmap bitmap) throws Exception {
                                        saveToLocal(bitmap);
                                    }
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
                    }
                }))
                .show();
    }

    /**
     * 将bitmap 存储到本地
     *
     * @param bitmap img bitmap
     * @throws IOException IO异常
     */
    private void saveToLocal(Bitmap bitmap) throws IOException {
        // The file sits at the external storage root, named "myda" followed directly by a
        // yyyyMMddHHmmss timestamp and ".jpg", for example mydaYYYYMMDDHHMMSS.jpg.
        Calendar c = Calendar.getInstance();
        String time = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(c.getTime());
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "myda";
        String fileName = path + time + ".jpg";
        File file = new File(fileName);
        // A file from the same second is deleted first, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // When compress returns false, nothing is broadcast and no toast appears.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
                out.close();
                // The media scanner broadcast makes the saved file visible to gallery apps.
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

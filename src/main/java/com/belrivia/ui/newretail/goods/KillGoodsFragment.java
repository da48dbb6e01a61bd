/*
 * Shows a paged list of KillGoodsBean items with pull-to-refresh, load-more and a countdown clock.
 * initEventAndData wires the title bar, refresh layout and adapter, then asks the presenter for
 * page 1; onRefresh and onLoadMore set page and ask again. Each requestKillGoodsSuccess saves the
 * rule text for the title bar's right button and turns on load-more only after a full page. It
 * then replaces or appends the data depending on page, and restarts the countdown, whose
 * subscription lives in disposable until it is replaced or onDestroy runs.
 */
package com.belrivia.ui.newretail.goods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.KillGoodsListContract;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.presenter.killGoodsListPresenter;
import com.belrivia.ui.newretail.goods.adapter.KillGoodsListAdapter;
import com.belrivia.ui.newretail.specialty.dialog.RuleDialog;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.belrivia.widget.TitlebarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class KillGoodsFragment  extends RootFragment<killGoodsListPresenter>
      implements KillGoodsListContract.ResponseView, OnRefreshLoadMoreListener {

   @BindView(R.id.view_main)
   RecyclerView rv;
   @BindView(R.id.srl)
   SmartRefreshLayout sl;

   private List<KillGoodsBean.ItemBean> list = null;
   private KillGoodsListAdapter mAdapter= null;
   /**
    * One-based page number shared by the request methods and requestKillGoodsSuccess, where page 1
    * means replace the list and any other value means append.
    */
   private int page = 1;
   /**
    * Page size sent with every request and compared with each response's size to decide whether
    * load-more stays on.
    */
   private int limit = 10;

   @BindView(R.id.title_bar_view)
   TitlebarView titleBarView;
   @BindView(R.id.view)
   View view;

   @BindView(R.id.tv_hour)
   TextView tvHour;
   @BindView(R.id.tv_minute)
   TextView tvMinute;
   @BindView(R.id.tv_second)
   TextView tvSecond;

   /**
    * Empty until the first successful response; the rule popup is shown only when this is
    * non-empty.
    */
   private String rule = "";
   /**
    * The running countdown subscription; at most one runs, because each start disposes the
    * previous one.
    */
   private Disposable disposable;

   public static KillGoodsFragment newInstance() {
      Bundle args = new Bundle();
      KillGoodsFragment fragment = new KillGoodsFragment();
      fragment.setArguments(args);
      return fragment;
   }

   @Override
   public void initImmersionBar() {
      initBarWithView(view);
   }

   @Override
   protected void initEventAndData() {
      super.initEventAndData();

      titleBarView.setOnViewClick(new TitlebarView.OnViewClick() {
         @Override
         public void leftClick() {
            pop();
         }

         @Override
         public void rightClick() {
            if (!TextUtils.isEmpty(rule)) {
               new XPopup.Builder(mActivity)
                       .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //点击弹出动画
                       .autoOpenSoftInput (true) //如果有输入框，弹窗弹出动画的过程中弹出键盘
                       .asCustom(new RuleDialog(mActivity, rule))
                       .show();
            }
         }
      });
      // Load-more stays off until a response returns a full page.
      sl.setEnableLoadMore(false);
      sl.setRefreshHeader(new ClassicsHeader(mActivity));
      sl.setRefreshFooter(new ClassicsFooter(mActivity));
      sl.setOnRefreshLoadMoreListener(this);

      mAdapter = new KillGoodsListAdapter(list);
      rv.setLayoutManager(new LinearLayoutManager(mActivity));
      rv.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL,
              SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.transparent)));
      rv.setAdapter(mAdapter);
      mAdapter.setOnItemClickListener((adapter, view, position) -> {
         KillGoodsBean.ItemBean bean = mAdapter.getData().get(position);
         // An item whose plan equals "100" opens nothing; any other item starts the details
         // fragment with its goods, store and seckill goods ids.
         if (!bean.getPlan().equals("100")) {
            start(KillGoodsDetailsFragment.newInstance(bean.getGoods_id(), bean.getStore_id(),
                    bean.getSeckill_goods_id()));
         }
      });

      // The first load runs with page still 1, so its result replaces the adapter data.
      mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit,
              "list");
   }

   @Override
   protected int getLayoutId() {
      return R.layout.fragment_kill_goods;
   }

   @Override
   protected void initInject() {
      getFragmentComponent().inject(this);
   }

   @Override
   public void stopRefresh() {
      sl.finishRefresh();
      sl.finishLoadMore();
   }

   @Override
   public void requestKillGoodsSuccess(KillGoodsBean bean) {
      rule = bean.getRule();
      // With limit 10, a response of 10 items turns load-more on and one of 7 turns it off; an
      // empty later page also turns it off.
      if (bean.getList().size() < limit) {
         sl.setEnableLoadMore(false);
      } else {
         sl.setEnableLoadMore(true);
      }
      if (page == 1) {
         mAdapter.setNewInstance(bean.getList());
         sl.finishRefresh();
      } else {
         mAdapter.addData(bean.getList());
         sl.finishLoadMore();
      }

      // The countdown restarts from the response's value after every success, whether it came from
      // a refresh or a load-more.
      startCountDown(bean.getCountdown());
   }

   private void startCountDown(long countdown) {
      if (disposable != null) {
         disposable.dispose();
      }
      // intervalRange emits countdown + 1 values, 0 up to countdown, the first at once and then
      // one each second, so the display runs from countdown down to 0; with 3 it shows 3, 2, 1, 0
      // over three seconds.
      disposable = Flowable.intervalRange(0, countdown + 1,
              0, 1, TimeUnit.SECONDS)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .doOnNext(new Consumer<Long>() {
                 @Override
                 public void accept(Long aLong) throws Exception {
                    setCountDown(countdown - aLong);
                 }
              })
              .doOnComplete(new Action() {
                 @Override
                 public void run() throws Exception {

                 }
              })
              .subscribe();
   }

   private void setCountDown(long countdown) {
      // For 3725 seconds this gives 1 hour, 2 minutes and 5 seconds, shown as "01", "02" and "05".
      // Hours do not wrap at 24, so 90000 shows as 25.
      long hour = countdown / 3600;
      long minute = countdown % 3600 / 60;
      long second = countdown % 60;
      // Only one-digit values get a leading zero; an hour value of 100 is shown as it is.
      String hourStr = String.valueOf(hour).length() == 1 ? "0" + hour : String.valueOf(hour);
      String minuteStr = String.valueOf(minute).length() == 1 ? "0" + minute : String.valueOf(minute);
      String secondStr = String.valueOf(second).length() == 1 ? "0" + second : String.valueOf(second);
      // Ticks keep arriving until onDestroy disposes the timer, so each view is checked for null
      // before it is written.
      if (tvHour != null) {
         tvHour.setText(hourStr);
      }
      if (tvMinute != null) {
         tvMinute.setText(minuteStr);
      }
      if (tvSecond != null) {
         tvSecond.setText(secondStr);
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (disposable != null) {
         disposable.dispose();
         disposable = null;
      }
   }

   @Override
   public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      // Raised before the request so that the success handler sees a page above 1 and appends.
      page ++;
      mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit,
              "list");
   }

   @Override
   public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      // Reset to 1 so that the success handler replaces the list instead of appending.
      page = 1;
      mPresenter.requestKillGoods(TokenUtil.getLng(), TokenUtil.getLat(), page, limit,
              "list");
   }
}

/*
 * Shows one paged list of red packets, of type 0 or 1, in a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh resets page to 1 and load-more increments it, and both send
 * the same order and location filters to the presenter. The presenter answers through
 * fetchPersonalRedPacketSuccess, fetchPersonalRedPacketFail, showErrorMsg or stopRefresh, which
 * replace or append adapter data and close the header or footer. With accessType 1 a tap posts a
 * RedPacketEvent, which RedEnvelopesParentFragment.forResultData turns into a fragment result.
 */
package com.belrivia.ui.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.RedPacketContract;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.presenter.mine.RedPacketPresenter;
import com.belrivia.ui.mine.adapter.RedEnvelopesAdapter;
import com.belrivia.ui.mine.event.RedPacketEvent;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.util.Utils;
import com.belrivia.widget.RecycleViewDivider;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RedEnvelopesChildFragment extends RootFragment<RedPacketPresenter> implements RedPacketContract.View, OnRefreshLoadMoreListener {
    @BindView(R.id.view_main)
    RecyclerView rvRedEnvelopes;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout sr;

    private RedEnvelopesAdapter redEnvelopesAdapter = null;
    private List<RedEnvelopesBean.ListBean> list = null;
    /**
     * One-based page index: onRefresh sets it to 1, onLoadMore raises it, and showErrorMsg takes
     * back a failed raise.
     */
    private int page = 1;
    /**
     * Page size sent to the presenter; any response shorter than this turns load-more off.
     */
    private int limit = 10;
    /**
     * 获取类型：0：未使用  1：已失效
     */
    private int type;
    /**
     * 获取类型：0：我的  1：选取
     */
    private int accessType;
    private String orderId = "";
    private String order_type = "";
    private String lat = "";
    private String lng = "";
    private String price = "";

    /**
     * Values are stored in plain fields and in the arguments bundle, so a fragment re-created
     * from saved state reads them back.
     */
    public static RedEnvelopesChildFragment newInstance(int accessType,int type, String order_type, String orderId, String price,
                                                        String lat, String lng) {
        RedEnvelopesChildFragment fragment = new RedEnvelopesChildFragment();
        fragment.type = type;
        fragment.accessType = accessType;
        fragment.orderId = Utils.getNotNull(orderId);
        fragment.order_type = Utils.getNotNull(order_type);
        fragment.price = Utils.getNotNull(price);
        if(Utils.toDouble(lat) == 0){
            fragment.lat = Utils.getNotNull(TokenUtil.getLat());
            fragment.lng = Utils.getNotNull(TokenUtil.getLng());
        }else {
            fragment.lat = Utils.getNotNull(lat);
            fragment.lng = Utils.getNotNull(lng);
        }
        Bundle args = new Bundle();
        args.putInt("type", fragment.type);
        args.putInt("accessType", fragment.accessType);
        args.putString("orderId", fragment.orderId);
        args.putString("order_type", fragment.order_type);
        args.putString("price", fragment.price);
        args.putString("lat", fragment.lat);
        args.putString("lng", fragment.lng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feagment_envelopes_child;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", type);
            accessType = args.getInt("accessType", accessType);
            orderId = args.getString("orderId", orderId);
            order_type = args.getString("order_type", order_type);
            price = args.getString("price", price);
            lat = args.getString("lat", lat);
            lng = args.getString("lng", lng);
        }
        // Created before the adapter, which is built with this list.
        list = new ArrayList<>();
        sr.setRefreshHeader(new ClassicsHeader(mActivity));
        sr.setRefreshFooter(new ClassicsFooter(mActivity));
        sr.setOnRefreshLoadMoreListener(this);
        rvRedEnvelopes.setLayoutManager(new LinearLayoutManager(mActivity));
        rvRedEnvelopes.addItemDecoration(new RecycleViewDivider(mActivity, 0, SystemUtil.dp2px(10), ContextCompat.getColor(mActivity, R.color.color_f4)));
        redEnvelopesAdapter = new RedEnvelopesAdapter(R.layout.item_red_envelopes, list,type);
        rvRedEnvelopes.setAdapter(redEnvelopesAdapter);

        redEnvelopesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //红包使用
                if (accessType == 1){
                    if (type == 0) {  //未使用
                        // The tapped item is serialised with Gson; the parent puts this JSON in
                        // its result bundle under "data".
                        RedEnvelopesBean.ListBean data = (RedEnvelopesBean.ListBean) adapter.getData().get(position);
                        EventBus.getDefault().post(new RedPacketEvent(3,GsonUtils.toJson(data)));
                    } else {
                        EventBus.getDefault().post(new RedPacketEvent(4,
                                "已失效的红包无法使用"));
                    }
                }

            }
        });

        // The first page is requested directly rather than through a refresh gesture, so no header
        // animation runs.
        mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit),orderId,order_type,lat ,lng,price);
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sr.getState() == RefreshState.Loading) {
            page--;
            sr.finishLoadMore();
        }
    }

    /**
     * Refresh is enabled again because stopRefresh turns it off. With limit 10, a page of 7 items
     * turns load-more off, while a page of exactly 10 leaves it on, so one more request may
     * follow.
     */
    @Override
    public void fetchPersonalRedPacketSuccess(RedEnvelopesBean bean) {
        sr.setEnableRefresh(true);
        stateMain();
        if (bean.getList().size() < limit) {
            sr.setEnableLoadMore(false);
        }else {
            sr.setEnableLoadMore(true);
        }
        // Page 1 replaces the adapter data and closes the header; later pages append and close the
        // footer.
        if (page == 1) {
            redEnvelopesAdapter.setNewData(bean.getList());
            sr.finishRefresh();
        } else {
            redEnvelopesAdapter.addData(bean.getList());
            sr.finishLoadMore();
        }
    }

    /**
     * Shows the empty placeholder, turns load-more off and closes both the header, after 1000 ms,
     * and the footer, whichever one was active.
     */
    @Override
    public void fetchPersonalRedPacketFail() {
        stateEmpty(R.mipmap.empty_pic, "暂无红包");
        // 上啦刷新失败或者没有数据的时候隐藏刷新控件
        sr.setEnableLoadMore(false);
        sr.finishRefresh(1000);
        sr.finishLoadMore();
    }

    /**
     * Turns off both gestures; the next success enables refresh again and sets load-more from the
     * page size.
     */
    @Override
    public void stopRefresh() {
        sr.setEnableRefresh(false);
        sr.setEnableLoadMore(false);
        sr.finishRefresh(1000);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // Raised before the request. If showErrorMsg reports a failure, it drops back, e.g. 2 to 3
        // and back to 2, so the next load-more asks for page 3 again.
        page++;
        //加载更多
        mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit),orderId,order_type,lat ,lng,price);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so that the success callback replaces the data instead of appending to it.
        page = 1;
        mPresenter.fetchPersonalRedPacket(String.valueOf(type), String.valueOf(page), String.valueOf(limit),orderId,order_type,lat ,lng,price);
    }
}

/*
 * Shows an income screen with summary totals and a paged list of income entries for one of four
 * periods, which the user picks with tabs. Every data load goes through
 * mPresenter.fetchIncomeList(type, page): the first load, pull-to-refresh, load-more and tab taps
 * each set the shared page and type fields first. fetchIncomeListSuccess then reads page to decide
 * whether the response replaces the list or is appended to it. Load-more starts disabled and is
 * turned on only when a response holds at least 10 entries. Other taps pop back or open the
 * withdraw and rule screens.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrivia.R;
import com.belrivia.base.RootFragment;
import com.belrivia.contract.IncomeContract;
import com.belrivia.model.bean.IncomeListBean;
import com.belrivia.presenter.newretail.IncomePresenter;
import com.belrivia.ui.newretail.retailmine.adapter.IncomeAdapter;
import com.belrivia.ui.web.fragment.H5Fragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 收入
 */
public class IncomeFragment extends RootFragment<IncomePresenter> implements OnRefreshLoadMoreListener, IncomeContract.View {
    /**
     * The four period tabs; selectView marks exactly one as selected and shows its matching
     * underline view, declared just below.
     */
    @BindView(R.id.income_today) TextView tvToday;
    @BindView(R.id.income_yesterday) TextView tvYesterday;
    @BindView(R.id.income_month) TextView tvMonth;
    @BindView(R.id.income_last_month) TextView tvLastMonth;

    @BindView(R.id.income_today_line) View todayLine;
    @BindView(R.id.income_yesterday_line) View yesterdayLine;
    @BindView(R.id.income_month_line) View monthLine;
    @BindView(R.id.income_last_month_line) View lastMonthLine;

    /**
     * Status-bar spacer; initImmersionBar passes it to initBarWithView and then makes it visible.
     */
    @BindView(R.id.view) View view;
    @BindView(R.id.view_main) RecyclerView rv;
    @BindView(R.id.sl_income) SmartRefreshLayout sl;
    @BindView(R.id.total_goods_value) TextView totalGoods;
    @BindView(R.id.total_deal_value) TextView totalDeal;
    @BindView(R.id.total_settle_value) TextView totalSettle;
    @BindView(R.id.tv_income_all_value) TextView tvAllIncome;//累计收益

    private IncomeAdapter incomeAdapter;
    /**
     * Starts empty and is handed to the adapter at creation; later results reach the adapter
     * through setNewInstance and addData, not through this field.
     */
    private List<IncomeListBean.EarningsListBean.ListBean> list = new ArrayList<>();
    /**
     * 1-based page of the latest request: reset to 1 by refresh and tab changes, raised by
     * load-more, and lowered again when that load-more fails.
     */
    private int page = 1;
    /**
     * Period code sent with each request, as selectView assigns it: 1 today, 2 yesterday, 3 this
     * month, 4 last month; it starts at 1, the today code.
     */
    private int type = 1;

    /**
     * Arguments are an empty bundle because the screen takes no parameters.
     */
    public static IncomeFragment newInstance() {
        Bundle bundle = new Bundle();
        IncomeFragment fragment = new IncomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }


    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        sl.setOnRefreshLoadMoreListener(this);
        sl.setRefreshHeader(new ClassicsHeader(mActivity));
        sl.setRefreshFooter(new ClassicsFooter(mActivity));
        // Stays off until fetchIncomeListSuccess sees a response of 10 or more entries.
        sl.setEnableLoadMore(false);
        incomeAdapter = new IncomeAdapter(R.layout.item_income,list);
        rv.setLayoutManager(new LinearLayoutManager(mActivity));
        rv.setAdapter(incomeAdapter);

        // page is 1 here so that the first response takes the replace branch in
        // fetchIncomeListSuccess.
        page=1;
        mPresenter.fetchIncomeList(type,page);

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so that the success callback sees page > 1 and appends; from
        // page 1 this requests page 2.
        page++;
        mPresenter.fetchIncomeList(type,page);
    }

    /**
     * Only a failure while the footer is in the Loading state changes paging; a failed first load
     * or refresh leaves page alone and does not finish the refresh header here.
     */
    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        // A failed load-more gives back its page and ends the footer.
        if (sl.getState() == RefreshState.Loading) {
            page--;
            sl.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh keeps the current period and restarts at page 1, so the response replaces the
        // list.
        page=1;
        mPresenter.fetchIncomeList(type,page);
    }

    @OnClick({R.id.iv_back, R.id.income_today, R.id.income_yesterday,
            R.id.income_month, R.id.income_last_month,R.id.tv_withdraw,R.id.income_rule})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.income_today:
                selectView(tvToday);
                break;
            case R.id.income_yesterday:
                selectView(tvYesterday);
                break;
            case R.id.income_month:
                selectView(tvMonth);
                break;
            case R.id.income_last_month:
                selectView(tvLastMonth);
                break;
            case R.id.tv_withdraw:
                start(AliWithdrawFragment.newInstance());
                break;
            case R.id.income_rule:
                start(H5Fragment.newInstance("提现规则","https://protocol.shopapp.example/peisong.html"));
                break;
            default:
                break;
        }
    }

    /**
     * All tabs and underlines are cleared first, so exactly one is selected afterwards. The switch
     * on tv's id then sets type and reloads from page 1: tapping the month tab gives type=3 and
     * page=1, then fetchIncomeList(3, 1).
     */
    private void selectView(TextView tv) {
        tvToday.setSelected(false);
        tvYesterday.setSelected(false);
        tvMonth.setSelected(false);
        tvLastMonth.setSelected(false);
        todayLine.setVisibility(View.GONE);
        yesterdayLine.setVisibility(View.GONE);
        monthLine.setVisibility(View.GONE);
        lastMonthLine.setVisibility(View.GONE);

        tv.setSelected(true);


        switch (tv.getId()) {
            case R.id.income_today:
                todayLine.setVisibility(View.VISIBLE);
                page=1;
                type=1;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_yesterday:
                yesterdayLine.setVisibility(View.VISIBLE);
                page=1;
                type=2;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_month:
                monthLine.setVisibility(View.VISIBLE);
                page=1;
                type=3;
                mPresenter.fetchIncomeList(type,page);
                break;
            case R.id.income_last_month:
                lastMonthLine.setVisibility(View.VISIBLE);
                page=1;
                type=4;
                mPresenter.fetchIncomeList(type,page);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initInject() {
        // Supplies mPresenter through the fragment component.
        getFragmentComponent().inject(this);
    }
    @Override
    public void fetchIncomeListSuccess(IncomeListBean incomeListBean) {
        // The summary totals are rewritten on every response, for the first page and for appended
        // pages alike; the three amounts get a ¥ prefix.
        totalGoods.setText(incomeListBean.getEarnings_count().getGoods_count());
        totalDeal.setText("¥"+incomeListBean.getEarnings_count().getPredict_earnings_make_sum());
        totalSettle.setText("¥"+incomeListBean.getEarnings_count().getPredict_earnings_settle_sum());
        tvAllIncome.setText("¥"+incomeListBean.getEarnings_count().getAccumulative_total());

        // Fewer than 10 entries is treated as the last page: 7 entries turns load-more off.
        // Exactly 10 keeps it on, so one more request may return an empty page.
        if (incomeListBean.getEarnings_list().getList().size()<10){
            sl.setEnableLoadMore(false);
        }else {
            sl.setEnableLoadMore(true);
        }

        // The first page replaces the adapter data and ends the refresh header; later pages append
        // and end the load-more footer.
        if (page==1){
            incomeAdapter.setNewInstance(incomeListBean.getEarnings_list().getList());
            sl.finishRefresh();
        }else {
            incomeAdapter.addData(incomeListBean.getEarnings_list().getList());
            sl.finishLoadMore();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income;
    }
}

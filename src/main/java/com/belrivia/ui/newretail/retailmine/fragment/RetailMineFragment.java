/*
 * Shows a personal page with avatar, name and three income figures, requested once from the
 * presenter at start, plus entries that open other screens. Most entries push a fragment through
 * the parent fragment cast to NewRetailMainFragment, so this fragment must be hosted as a child of
 * that class or those taps throw. The two apply entries call the presenter first:
 * fetchApplyAuditStatus(shopType) returns in fetchApplyAuditStatusSuccess with the same type
 * string, which then picks the next screen.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.RetailMineContract;
import com.belrivia.model.bean.AuditStatusBean;
import com.belrivia.model.bean.RetailUserInfoBean;
import com.belrivia.presenter.newretail.RetailMinePresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.ui.newretail.address.AddressManagerFragment;
import com.belrivia.ui.newretail.order.OrderParentNewFragment;
import com.belrivia.ui.newretail.retailmine.MyCollectionFragment;
import com.belrivia.ui.web.activity.H5Activity;

public class RetailMineFragment extends BaseFragment<RetailMinePresenter> implements RetailMineContract.View {

    /**
     * Status-bar spacer; initImmersionBar passes it to initBarWithView and makes it visible.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.retail_mine_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.all_income_value)
    TextView allIncome;
    @BindView(R.id.today_income_value)
    TextView todayIncome;
    @BindView(R.id.month_income_value)
    TextView monthIncome;

    public static RetailMineFragment newInstance() {
        Bundle args = new Bundle();
        RetailMineFragment fragment = new RetailMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        // The header is filled when the presenter calls back into fetchRetailUserInfo(info).
        mPresenter.fetchRetailUserInfo();
    }

    @OnClick({R.id.retail_apply_shop,
            R.id.retail_apply_supplier,
            R.id.retail_wait_pay,
            R.id.retail_wait_send,
            R.id.retail_wait_receive,
            R.id.retail_complete,
            R.id.retail_all_order,
            R.id.retail_after_sale,
            R.id.retail_collect,
            R.id.retail_invite,
            R.id.cl_income,
            R.id.retail_self_get,
            R.id.retail_address})
    public void onClick(View v) {
        // Several order entries differ only in the integer passed to
        // OrderParentNewFragment.newInstance: 1, 2, 3, 4, 0 and 6 in the order of the cases below.
        switch (v.getId()) {
            case R.id.cl_income:
                ((NewRetailMainFragment) getParentFragment()).start(IncomeFragment.newInstance());
                break;
            case R.id.retail_apply_shop:
                // "1" is sent for the shop entry and "2" for the supplier entry; the same string
                // comes back as shopType.
                mPresenter.fetchApplyAuditStatus("1");
                break;
            case R.id.retail_apply_supplier:
                mPresenter.fetchApplyAuditStatus("2");
                break;
            case R.id.retail_wait_pay:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(1));
                break;
            case R.id.retail_wait_send:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(2));
                break;
            case R.id.retail_wait_receive:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(3));
                break;
            case R.id.retail_complete:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(4));
                break;
            case R.id.retail_all_order:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(0));
                break;
            case R.id.retail_after_sale:
                ((NewRetailMainFragment) getParentFragment()).start(OrderParentNewFragment.newInstance(6));
                break;
            case R.id.retail_address:
                ((NewRetailMainFragment) getParentFragment()).start(AddressManagerFragment.newInstance(0, false));
                break;
            case R.id.retail_self_get:
                ((NewRetailMainFragment) getParentFragment()).start(SelfPickFragment.newInstance(0));
                break;
            case R.id.retail_collect:
                ((NewRetailMainFragment) getParentFragment()).start(MyCollectionFragment.newInstance());
                break;
            case R.id.retail_invite:
                // Invite starts H5Activity as a separate activity with argument 0, instead of
                // pushing onto the parent's fragment stack.
                H5Activity.startInstance(mActivity, 0);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retail_mine;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void fetchApplyAuditStatusSuccess(AuditStatusBean retData, String shopType) {
        if (retData.getAudit_status().equals("-1")) {
            ((NewRetailMainFragment) getParentFragment()).start(ApplyShopFragment.newInstance(Integer.parseInt(shopType)));
        } else {
            if (shopType.equals("1")) {
                ((NewRetailMainFragment) getParentFragment()).start(ApplyResultFragment.newInstance(GsonUtils.toJson(retData)));
            } else {
                ((NewRetailMainFragment) getParentFragment()).start(ApplySupplierResultFragment.newInstance(GsonUtils.toJson(retData)));
            }
        }
    }


    @Override
    public void fetchRetailUserInfo(RetailUserInfoBean info) {
        ImageLoader.loadCircle(mActivity, info.getAvatar(), ivHead, R.mipmap.icon_main_avatar);
        tvName.setText(info.getNickname());
        allIncome.setText(getString(R.string.symbol_income, info.getEarnings_info().getAccumulated()));
        todayIncome.setText(getString(R.string.symbol_income, info.getEarnings_info().getEstimate_today()));
        monthIncome.setText(getString(R.string.symbol_income, info.getEarnings_info().getEstimate_month()));
    }
}

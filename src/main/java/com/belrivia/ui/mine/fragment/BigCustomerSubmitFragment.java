/*
 * Form for applying as a large customer. Setup pre-fills the mobile number, builds an operator
 * list and immediately starts a one-shot location request once location permission is granted. The
 * fix is sent to the presenter to load nearby operators, which come back through
 * responseAgentListSuccess. Tapping a row records its agent id in adminId. Submit validates name,
 * mobile and adminId, then calls fetchBigCustomer. On success the fragment posts
 * UpdateConfigInfoEvent and closes itself. A shared loading dialog is opened before each async
 * step and closed on every success, error or failed location path.
 */
package com.belrivia.ui.mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.BigCustomerSubmitContract;
import com.belrivia.model.bean.BigCustomerBean;
import com.belrivia.presenter.mine.BigCustomerSubmitPresenter;
import com.belrivia.ui.mine.adapter.BigCustomerAdapter;
import com.belrivia.ui.mine.event.UpdateConfigInfoEvent;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.SystemUtil;
import com.belrivia.util.TokenUtil;
import com.belrivia.widget.RecycleViewDivider;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BigCustomerSubmitFragment extends BaseFragment<BigCustomerSubmitPresenter> implements BigCustomerSubmitContract.View {
    @BindView(R.id.view)
    View view;

    @BindView(R.id.edt_name_value)
    EditText edtNameValue;

    @BindView(R.id.edt_mobile_value)
    EditText edtMobileValue;

    @BindView(R.id.re_operators)
    RecyclerView re_operators;

    private AMapLocationClient mLocationClient;
    private RxPermissions rxPermissions;

    /**
     * Stays null until the agent list arrives; the adapter is created with it and later receives
     * data through setNewData.
     */
    private List<BigCustomerBean.BigCustomerItemBean> list = null;
    private BigCustomerAdapter mAdapter = null;


    /**
     * Set only by tapping an operator row; while it is still empty, checkInfo blocks submission.
     */
    private String adminId = "";

    public static BigCustomerSubmitFragment newInstance() {
        Bundle bundle = new Bundle();
        BigCustomerSubmitFragment fragment = new BigCustomerSubmitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_big_customer;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }

    @Override
    protected void initEventAndData() {
        // Places the cursor after the pre-filled number so the user edits from the end.
        edtMobileValue.setText(TokenUtil.getMobile());
        edtMobileValue.setSelection(edtMobileValue.getText().length());

        mAdapter = new BigCustomerAdapter(R.layout.item_operators, list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Each tap both highlights the row and overwrites adminId, so the last tapped operator
            // is the one submitted.
            mAdapter.selectPosition(position);
            adminId = ((BigCustomerBean.BigCustomerItemBean) adapter.getItem(position)).getAgentId();
        });
        re_operators.setLayoutManager(new LinearLayoutManager(mActivity));
        re_operators.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.HORIZONTAL, SystemUtil.dp2px(1f), Color.parseColor("#F5F7FA")));
        re_operators.setAdapter(mAdapter);

        // initLocation must run first: the permission callback in startLocation calls
        // mLocationClient.startLocation and would hit a null client otherwise.
        initLocation();
        startLocation();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers teardown before initLocation ran. Stopping and destroying the
        // client keeps a late fix from calling into a dead fragment.
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Closes any dialog still open, such as one left by a location or request that never
        // answered.
        LoadingUtils.getInstance().closeLoading();
    }

    @OnClick({R.id.img_back, R.id.submit})
    public void onClickBtn(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.submit:
                // checkInfo shows its own toast on failure, so nothing is sent and no dialog
                // opens.
                if (checkInfo()) {
                    LoadingUtils.getInstance().showLoading(mActivity,"加载中..");
                    mPresenter.fetchBigCustomer(
                            edtNameValue.getText().toString().trim(),
                            edtMobileValue.getText().toString().trim(),
                            adminId
                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order name, mobile, operator and stop at the first failure. For example, an
     * empty name with a valid mobile focuses the name field and never checks the operator.
     */
    private boolean checkInfo() {
        if (TextUtils.isEmpty(edtNameValue.getText().toString().trim())) {
            ToastUtils.showShort("请输入姓名");
            edtNameValue.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(edtMobileValue.getText().toString().trim())) {
            ToastUtils.showShort("请输入手机号");
            edtMobileValue.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(adminId)) {
            ToastUtils.showShort("请选择运营商");
            return false;
        }

        return true;
    }

    @SuppressLint("CheckResult")
    private void startLocation() {
        // Created lazily and reused, so repeated calls share one RxPermissions instance.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions
                .request(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe(granted -> {
                    if (granted) {
                        LoadingUtils.getInstance().showLoading(mActivity,"定位中..");
                        mLocationClient.startLocation();
                    } else {
                        ToastUtils.showShort("获取权限失败,请允许后再试");
                    }
                });
    }

    private void initLocation() {
        mLocationClient = new AMapLocationClient(mActivity.getApplicationContext());
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        // Configured for a single high-accuracy fix (once location, latest), so the listener is
        // expected to fire once per startLocation call.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(10000);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(location -> {
            // 错误号 0 成功
            LogUtils.d("Location", "ErrorInfo:" + location.getErrorInfo() + "ErrorCode:" + location.getErrorCode());
            // Only error code 0 leads to loading agents; any other code is logged and closes the
            // locating dialog.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                // Coordinates are passed as strings, longitude first, matching fetchAgentList's
                // argument order.
                String curLongitude = String.valueOf(location.getLongitude());
                String curLatitude = String.valueOf(location.getLatitude());
                LoadingUtils.getInstance().showLoading(mActivity,"加载运营商..");
                mPresenter.fetchAgentList(curLongitude,curLatitude);
            } else {
                LogUtils.d("Location", "ErrorInfo：" + location.getErrorInfo() + "，ErrorCode：" + location.getErrorCode());
                LoadingUtils.getInstance().closeLoading();
            }
        });
    }

    @Override
    public void responseAgentListSuccess(BigCustomerBean bean) {
        // The dialog opened in the location listener is closed here or in showErrorMsg, whichever
        // the presenter calls.
        LoadingUtils.getInstance().closeLoading();
        mAdapter.setNewData(bean.getList());
    }

    @Override
    public void showErrorMsg(String err) {
        super.showErrorMsg(err);
        // Called for any presenter failure, both agent loading and submission, so the single close
        // covers both dialogs.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void fetchBigCustomerSuccess() {
        LoadingUtils.getInstance().closeLoading();
        // Posted before pop so subscribers learn of the new data even though this fragment is
        // leaving.
        EventBus.getDefault().post(new UpdateConfigInfoEvent());
        ToastUtils.showShort("提交成功");
        pop();
    }
}

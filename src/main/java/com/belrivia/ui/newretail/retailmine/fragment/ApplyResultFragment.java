/*
 * Shows the outcome of a shop application from an AuditStatusBean passed as JSON. The audit status
 * string picks the icon, texts and visible views, and the same status later decides what the jump
 * text does: for a rejection it restarts ApplyShopFragment, for an approval it copies the store
 * manager URL, which tv_copy also copies.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.SimpleFragment;
import com.belrivia.model.bean.AuditStatusBean;
import com.belrivia.util.SystemUtil;

public class ApplyResultFragment extends SimpleFragment {
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_apply)
    ImageView ivApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_apply_jump)
    TextView tvJump;
    @BindView(R.id.tv_apply_des)
    TextView tvDes;
    @BindView(R.id.cl_secret)
    ConstraintLayout clSecret;
    @BindView(R.id.tv_account_value)
    TextView tvAccount;
    @BindView(R.id.tv_secret_value)
    TextView tvSecret;
    @BindView(R.id.iv_image)
    ImageView iv;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Parsed once from the beanData argument; initData and onClick both read its status and info.
     */
    private AuditStatusBean bean;

    /**
     * The JSON is kept in the Bundle so it survives fragment recreation.
     */
    public static ApplyResultFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("beanData", data);
        ApplyResultFragment applyResultFragment = new ApplyResultFragment();
        applyResultFragment.setArguments(bundle);
        return applyResultFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_supplier_result;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        bean = GsonUtils.fromJson(getArguments().getString("beanData"), AuditStatusBean.class);
        iv.setImageResource(R.mipmap.apply_shop_icon);
        initData(bean.getAudit_status());
    }

    /**
     * Statuses other than "0", "1" and "2" leave the layout defaults. Only "1" reads getInfo to
     * fill the URL, account and password.
     */
    private void initData(String status) {
        switch (status) {
            case "0":
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("已提交");
                tvDes.setText("我们将在5个工作日内给您答复\n请您耐心等待");
                tvJump.setVisibility(View.GONE);
                tvCopy.setVisibility(View.GONE);
                break;
            case "1":
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("申请成功");
                tvDes.setText("请前往商户后台编辑你的店铺");
                tvJump.setVisibility(View.VISIBLE);
                tvJump.setText(bean.getInfo().getStore_manager_url());
                tvAccount.setText(bean.getInfo().getUsername());
                tvSecret.setText(bean.getInfo().getPassword());
                clSecret.setVisibility(View.VISIBLE);
                tvCopy.setVisibility(View.VISIBLE);
                break;
            // Reuses tvJump as a retry label without changing its visibility, so it shows only if
            // the layout leaves it visible.
            case "2":
                ivApply.setImageResource(R.mipmap.apply_failed);
                tvApply.setText("申请驳回");
                tvDes.setText(bean.getReject());
                tvJump.setText("重新申请");
                tvCopy.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_apply_jump, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            // The two status checks are separate ifs; for status "0" the tap does nothing, and
            // tvJump is hidden then anyway.
            case R.id.tv_apply_jump:
                if (bean.getAudit_status().equals("2")) {
                    start(ApplyShopFragment.newInstance(1));
                }
                if (bean.getAudit_status().equals("1")) {
                    SystemUtil.copyToClipBoard(mActivity,bean.getInfo().getStore_manager_url());
                    ToastUtils.showShort("复制成功");
                }
                break;
            case R.id.tv_copy:
                // Copies without checking status; tvCopy is made visible only for status "1",
                // where info is filled.
                SystemUtil.copyToClipBoard(mActivity,bean.getInfo().getStore_manager_url());
                ToastUtils.showShort("复制成功");
                break;
        }
    }
}

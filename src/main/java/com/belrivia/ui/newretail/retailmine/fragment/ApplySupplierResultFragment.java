/*
 * Shows the outcome of a supplier application from an AuditStatusBean that arrives as a JSON
 * string. newInstance stores that string under "beanData"; initEventAndData parses it with Gson,
 * sets the title and passes the audit status to initData, which picks one of three screen states.
 * onClick reads the same bean, so it relies on initEventAndData having run first. The jump label
 * is what changes meaning between states: in state "2" it restarts ApplyShopFragment, in state "1"
 * it copies the store manager URL.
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

public class ApplySupplierResultFragment extends SimpleFragment {

    /**
     * These fields are filled by ApplySupplierResultFragment_ViewBinding and nulled again by its
     * unbind.
     */
    @BindView(R.id.iv_apply)
    ImageView ivApply;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_apply_des)
    TextView tvDes;
    @BindView(R.id.tv_apply_jump)
    TextView tvJump;
    /**
     * A spacer view handed to initBarWithView and then made visible.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_account_value)
    TextView tvAccount;
    @BindView(R.id.tv_secret_value)
    TextView tvSecret;
    @BindView(R.id.cl_secret)
    ConstraintLayout clSecret;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Null until initEventAndData parses the arguments; onClick and initData both read it.
     */
    private AuditStatusBean bean;

    /**
     * baseBean must be an AuditStatusBean in JSON form, since initEventAndData parses this string
     * back with Gson.
     */
    public static ApplySupplierResultFragment newInstance(String baseBean) {
        ApplySupplierResultFragment instance = new ApplySupplierResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("beanData", baseBean);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_apply_jump, R.id.tv_copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                pop();
                break;
            case R.id.tv_apply_jump:
                if (bean.getAudit_status().equals("2")) {
                    // The argument 2 is passed to ApplyShopFragment when the application was
                    // rejected, matching the "重新申请" label set in initData.
                    start(ApplyShopFragment.newInstance(2));
                }
                if (bean.getAudit_status().equals("1")) {
                    // Same action as tv_copy, so in the success state either the URL label or the
                    // copy button copies the store manager URL.
                    SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                    ToastUtils.showShort("复制成功");
                }
                break;
            case R.id.tv_copy:
                SystemUtil.copyToClipBoard(mActivity, bean.getInfo().getStore_manager_url());
                ToastUtils.showShort("复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_supplier_result;
    }


    @Override
    protected void initEventAndData() {

        // getArguments is read without a check; it is set whenever the fragment is built through
        // newInstance.
        bean = GsonUtils.fromJson(getArguments().getString("beanData"), AuditStatusBean.class);
        tvTitle.setText("申请供货商");

        String auditState = bean.getAudit_status();
        initData(auditState);
    }

    private void initData(String status) {
        // Maps the status string to an int, defaulting to -1 so any value other than "0", "1" or
        // "2" falls to the default branch and leaves the layout as inflated. For example, "1"
        // becomes 1 and shows the success state with URL, account and password.
        int audit_status = -1;
        switch (status) {
            case "0":
                audit_status = 0;
                break;
            case "1":
                audit_status = 1;
                break;
            case "2":
                audit_status = 2;
                break;
        }
        switch (audit_status) {
            case 0:
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("已提交");
                tvDes.setText("我们将在5个工作日内给您答复\n请您耐心等待");
                // Hiding the jump and copy views means neither click path can run while the
                // application is pending.
                tvJump.setVisibility(View.GONE);
                tvCopy.setVisibility(View.GONE);
                break;
            case 1:
                ivApply.setImageResource(R.mipmap.apply_success);
                tvApply.setText("申请成功");
                tvDes.setText("请前往供应商网站登录，上传你的商品");
                tvJump.setText(bean.getInfo().getStore_manager_url());
                tvAccount.setText(bean.getInfo().getUsername());
                tvSecret.setText(bean.getInfo().getPassword());
                // clSecret is only made visible here; the other states leave it at whatever
                // visibility the layout gives it.
                clSecret.setVisibility(View.VISIBLE);
                tvCopy.setVisibility(View.VISIBLE);
                break;
            case 2:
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
}

/*
 * Handles the last step of a shop application: it collects a business-licence photo, a
 * registration number and an expiry date, then submits them together with earlier data passed in
 * as JSON. The photo path is permission request, picker, onActivityResult, Luban compression, then
 * a presenter upload, and fetchUpdateLicenseSuccess stores the returned path. The date comes
 * either from the time picker or from the long-term toggle. Submitting runs checkParam and then
 * fetchApplyAudit, and on success the screen moves to NewRetailMainFragment.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.ApplyLicenseContract;
import com.belrivia.model.bean.ApplyShopInfoBean;
import com.belrivia.model.bean.UploadFileBean;
import com.belrivia.presenter.newretail.ApplyLicensePresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyLicenseFragment extends BaseFragment<ApplyLicensePresenter> implements ApplyLicenseContract.View {

    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.license_time)
    TextView licenseTime;
    @BindView(R.id.iv_long)
    ImageView ivLong;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.et_id)
    EditText etId;

    /**
     * licenseDate holds a yyyy-MM-dd string or "0" for long-term. licensePath is set only after a
     * successful upload, and checkParam uses it as the uploaded-photo check.
     */
    private String licenseDate, licensePath;
    private TimePickerView pvTime;

    private ApplyShopInfoBean infoBean;
    private RxPermissions rxPermissions;

    /**
     * jsonStr must deserialize into ApplyShopInfoBean, because submit and the upload callback read
     * and write that bean.
     */
    public static ApplyLicenseFragment newInstance(String jsonStr) {
        Bundle bundle = new Bundle();
        bundle.putString("data", jsonStr);
        ApplyLicenseFragment fragment = new ApplyLicenseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_license;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        initTimePicker();
        // infoBean only exists after this runs, so the upload result and the submit click depend
        // on it.
        infoBean = GsonUtils.fromJson(getArguments().getString("data"), ApplyShopInfoBean.class);
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this far bound is 1 February 9999. endDate, the current
        // time, is both the initial value and the earliest selectable date.
        selectedDate.set(9999, 1, 1);
        // Each pick writes the same formatted date to the label and to licenseDate.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                licenseTime.setText(getTime(date));
                licenseDate = getTime(date);
            }
        }).setDate(endDate).setRangDate(endDate, selectedDate).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "").setDividerColor(Integer.parseInt(String.valueOf(R.color.app_blue))).setContentTextSize(20).setOutSideCancelable(false).isDialog(false).build();
        // Neither the back key nor an outside tap dismisses the picker.
        pvTime.setKeyBackCancelable(false);
    }

    private String getTime(Date date) {
        // Creates a new formatter on each call. For example, a date in February 2030 on the 1st
        // becomes 2030-02-01.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    @OnClick({R.id.apply_complete, R.id.license_time, R.id.cl_long, R.id.iv_back, R.id.iv_license})
    public void onClick(View view) {
        // Runs before any click is handled, so the ID keyboard always closes first.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.apply_complete:
                // Submits only when checkParam passes. The bean fields are sent along with the
                // typed ID text and licenseDate.
                if (checkParam())
                    mPresenter.fetchApplyAudit(infoBean.getName(), infoBean.getMobile(), infoBean.getProvince(), infoBean.getCity(),
                            infoBean.getDist(), infoBean.getCard_front_img(), infoBean.getCard_back_img(), infoBean.getAuth_name(),
                            infoBean.getAuth_identity_card(), infoBean.getBusiness_license_img(), etId.getText().toString(), licenseDate, infoBean.getAddress(), infoBean.getLat(),
                            infoBean.getLng(), infoBean.getAgent_id(), infoBean.getGoods_type(), infoBean.getCategory_id(), "1");
                break;
            case R.id.iv_back:
                pop();
                break;
            case R.id.iv_license:
                selectPhoto();
                break;
            case R.id.license_time:
                pvTime.show(view, true);
                break;
            case R.id.cl_long:
                // When long-term is on, switching it off copies the label's current text into
                // licenseDate. Switching it on shows the long-term label and uses "0" as the date.
                if (ivLong.getVisibility() == View.VISIBLE) {
                    ivLong.setVisibility(View.GONE);
                    licenseDate = licenseTime.getText().toString();
                } else {
                    ivLong.setVisibility(View.VISIBLE);
                    licenseTime.setText("长期有效");
                    licenseDate = "0";
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order: photo, ID present, ID length, date. The first failure shows a toast and
     * returns false. Only the length is tested, so a 16-character ID fails while any 13-, 15- or
     * 18-character text passes.
     */
    private boolean checkParam() {
        if(TextUtils.isEmpty(licensePath)){
            ToastUtils.showShort("请上传营业执照");
            return false;
        }
        if (TextUtils.isEmpty(etId.getText().toString())) {
            ToastUtils.showShort("请输入工商营业执照注册号或统一社会信用代码");
            return false;
        } else if (etId.getText().toString().length() != 13 && etId.getText().toString().length() != 15 && etId.getText().toString().length() != 18) {
            ToastUtils.showShort("营业执照请输入13、15、18位字母或数字");
            return false;
        } else if (TextUtils.isEmpty(licenseDate)) {
            ToastUtils.showShort("请输入工商营业执照有效截止日期");
            return false;
        }
        return true;
    }

    @Override
    public void fetchApplyAuditSuccess() {
        // Opens the main retail screen with 3 in single-task mode.
        start(NewRetailMainFragment.newInstance(3), SINGLETASK);
    }


    @Override
    public void fetchUpdateLicenseSuccess(UploadFileBean bean) {
        // The server path goes into the bean to be submitted and also marks the upload as done.
        // The URL is only used to display the image, with a placeholder.
        infoBean.setBusiness_license_img(bean.getPath());
        licensePath = bean.getPath();
        ImageLoader.load(mActivity, bean.getUrl(), ivLicense, R.mipmap.photo_license);
    }

    private void selectPhoto() {
        // Created on first use and reused afterwards.
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        // RxPermissions emits a single boolean that is true only if both storage and camera are
        // granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // 已经获取权限
                PhotoUtil.selectPhoto(this, 1);
            } else {
                // 未获取权限
                ToastUtils.showShort("获取权限失败");
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results from the picker's request code are handled, and only the first
        // selected path is used.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoUtil.REQUEST_CODE_CHOOSE) {
            List<String> list = Matisse.obtainPathResult(data);
            compress(list.get(0));
        }
    }

    private void compress(String path) {
        // With ignoreBy(1024), Luban skips compression for files no larger than about 1024 KB.
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Stops quietly if compression produced no file, so nothing is uploaded.
                        if (!file.exists()) {
                            return;
                        }
                        RequestBody mFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        // The file is sent as the multipart form field "upfile" with its own file
                        // name.
                        MultipartBody.Part part = MultipartBody.Part.createFormData("upfile", file.getName(), mFile);
                        mPresenter.fetchUpdateLicense(part, "slzd_store_license_img");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, so licensePath stays empty and submitting keeps
                        // asking for the licence photo.
                        LogUtil.d("Luban", e.getMessage());
                    }
                }).launch();
    }
}

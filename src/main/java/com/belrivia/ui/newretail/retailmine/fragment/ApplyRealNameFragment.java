/*
 * Collects the identity card step of a shop or supplier application. Tapping a card side requests
 * permissions, opens the picker, compresses the chosen photo with Luban and sends it as Base64 to
 * the presenter, whose fetchIdCardUpdateSuccess callback writes the name, id number and image
 * paths into both the fragment fields and the ApplyShopInfoBean passed in as JSON. The field type
 * carries which side was tapped from the click through to that callback. Next then either opens
 * ApplyLicenseFragment with the updated bean or submits the whole bean for audit, depending on
 * isOwnSource.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.ApplyRealNameContract;
import com.belrivia.model.bean.ApplyShopInfoBean;
import com.belrivia.model.bean.VerifyBean;
import com.belrivia.presenter.newretail.ApplyRealNamePresenter;
import com.belrivia.ui.newretail.NewRetailMainFragment;
import com.belrivia.util.FileUtil;
import com.belrivia.util.LoadingUtils;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PhotoUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyRealNameFragment extends BaseFragment<ApplyRealNamePresenter> implements ApplyRealNameContract.View {
    @BindView(R.id.view)
    View view;
    private RxPermissions rxPermissions;
    /**
     * Either "front" or "back"; set on the photo click but read only after the asynchronous pick,
     * compression and upload finish, so it must still name the side that was tapped.
     */
    private String type;
    /**
     * frontImg, backImg, name and idCard mirror values also written into infoBean; they exist so
     * checkParam can tell whether both sides were uploaded.
     */
    private String frontImg;
    private String backImg;
    private String name;
    private String idCard;
    @BindView(R.id.apply_next)
    TextView applyNext;
    @BindView(R.id.id_front)
    ImageView ivFront;
    @BindView(R.id.id_back)
    ImageView ivBack;
    @BindView(R.id.real_name_value)
    TextView realName;
    @BindView(R.id.real_id_value)
    TextView realId;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * From isOwnSource: true continues to the license step, false submits directly from this
     * screen.
     */
    private boolean isOwn;
    private ApplyShopInfoBean infoBean;
    /**
     * 1 titles the screen as a shop application, any other value as a supplier application; it is
     * also sent as a string on submit.
     */
    private int storeType;

    /**
     * Arguments go into the Bundle so they survive fragment recreation; data must be
     * ApplyShopInfoBean JSON.
     */
    public static ApplyRealNameFragment newInstance(boolean isOwnSource, String data, int type) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOwnSource", isOwnSource);
        bundle.putString("data", data);
        bundle.putInt("type", type);
        ApplyRealNameFragment applyRealNameFragment = new ApplyRealNameFragment();
        applyRealNameFragment.setArguments(bundle);
        return applyRealNameFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_real_name;
    }

    @Override
    public void initImmersionBar() {
        initBarWithView(view);
        view.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initEventAndData() {
        // infoBean is parsed from the JSON argument, so uploads change only this object and reach
        // later steps through the JSON or audit call built from it.
        infoBean = GsonUtils.fromJson(getArguments().getString("data"), ApplyShopInfoBean.class);
        isOwn = getArguments().getBoolean("isOwnSource");
        storeType = getArguments().getInt("type");
        if (storeType == 1) {
            tvTitle.setText("申请店铺");
        } else {
            tvTitle.setText("申请供货商");
        }
        if (isOwn) {
            applyNext.setText("下一步");
        } else {
            applyNext.setText("提交");
        }
    }

    /**
     * Stops at the first missing value with a toast; the first three checks share the front-side
     * message because name, idCard and frontImg all come from the front upload.
     */
    private boolean checkParam() {
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(frontImg)) {
            ToastUtils.showShort("请重新上传身份证正面");
            return false;
        }
        if (TextUtils.isEmpty(backImg)) {
            ToastUtils.showShort("请重新上传身份证反面");
            return false;
        }
        return true;
    }

    @OnClick({R.id.apply_next, R.id.id_front, R.id.id_back, R.id.iv_back})
    public void onClick(View view) {
        // Runs before every branch, including back navigation.
        hideSoftInput();
        switch (view.getId()) {
            case R.id.apply_next:
                if (!checkParam()) {
                    return;
                }
                // The own-source path serializes the updated bean for the license step; otherwise
                // every collected field is sent at once, with storeType turned into a string.
                if (isOwn) {
                    start(ApplyLicenseFragment.newInstance(GsonUtils.toJson(infoBean)));
                } else {
                    mPresenter.fetchApplyAudit(infoBean.getName(), infoBean.getMobile(), infoBean.getProvince()
                            , infoBean.getCity(), infoBean.getDist(), infoBean.getCard_front_img(), infoBean.getCard_back_img()
                            , infoBean.getAuth_name(), infoBean.getAuth_identity_card(), infoBean.getBusiness_license_img()
                            , infoBean.getBusiness_license_code(), infoBean.getBusiness_license_expiration_date(), infoBean.getAddress()
                            , infoBean.getLat(), infoBean.getLng(), infoBean.getAgent_id(), infoBean.getGoods_type()
                            , infoBean.getCategory_id(), String.valueOf(storeType));
                }
                break;
            case R.id.id_front:
                type = "front";
                selectPhoto();
                break;
            case R.id.id_back:
                type = "back";
                selectPhoto();
                break;
            case R.id.iv_back:
                pop();
                break;

        }
    }

    /**
     * The RxPermissions instance is created on first use and reused; the picker opens only when
     * both storage write and camera are granted, otherwise a toast is shown.
     */
    private void selectPhoto() {
        if (rxPermissions == null) {
            rxPermissions = new RxPermissions(mActivity);
        }
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        PhotoUtil.selectPhoto(this, 1);
                    } else {
                        ToastUtils.showShort("获取权限失败");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code REQUEST_CODE_CHOOSE is handled. Only the first returned path is compressed and
        // uploaded.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoUtil.REQUEST_CODE_CHOOSE) {
            List<String> mResults = Matisse.obtainPathResult(data);
            compress(mResults.get(0));
        }
    }

    /**
     * Compression runs asynchronously and reports through the listener; ignoreBy(1024) sets
     * Luban's size threshold below which the file is not compressed.
     */
    private void compress(String photoPath) {
        Luban.with(mActivity).
                load(photoPath)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用
                        LogUtil.d("Luban","onStart");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        LoadingUtils.getInstance().showLoading(mActivity,"上传中...");
                        // The server reply arrives in fetchIdCardUpdateSuccess, which also closes
                        // the loading dialog opened above.
                        mPresenter.fetchIdCardUpdate(FileUtil.imageToBase64(file.getAbsolutePath()), type);
                    }

                    // Only logs, so no upload starts and the user sees no message.
                    @Override
                    public void onError(Throwable e) {
                        // 压缩过程出现问题时调用
                        LogUtil.d("Luban",e.getMessage());
                    }
                }).launch();    //启动压缩
    }

    /**
     * Dagger fills mPresenter here; it must run before any presenter call.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * Routes by type: a front result supplies the name, id number and front image for the display,
     * checkParam and infoBean, while a back result supplies only the back image. getImg is what is
     * stored and submitted; getShow_path is only loaded into the ImageView along with the default
     * mipmap.
     */
    @Override
    public void fetchIdCardUpdateSuccess(VerifyBean verifyBean) {
        LoadingUtils.getInstance().closeLoading();
        if ("front".equals(type)) {
            realName.setText(verifyBean.getName());
            realId.setText(verifyBean.getIdCard());
            ImageLoader.load(mActivity, verifyBean.getShow_path(), ivFront, R.mipmap.id_front);
            frontImg = verifyBean.getImg();
            name = verifyBean.getName();
            idCard = verifyBean.getIdCard();
            infoBean.setCard_front_img(verifyBean.getImg());
            infoBean.setAuth_name(verifyBean.getName());
            infoBean.setAuth_identity_card(verifyBean.getIdCard());
        } else {
            backImg = verifyBean.getImg();
            infoBean.setCard_back_img(verifyBean.getImg());
            ImageLoader.load(mActivity, verifyBean.getShow_path(), ivBack, R.mipmap.id_back);
        }
    }

    @Override
    public void fetchApplyAuditSuccess() {
        // After a successful audit submission, starts NewRetailMainFragment with argument 3 and
        // mode 2.
        start(NewRetailMainFragment.newInstance(3), 2);
    }
}

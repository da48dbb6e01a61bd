/*
 * Lets the user change their avatar and nickname, starting from the values cached in SPUtils under
 * "avatar" and "name" and writing them back once the presenter reports success. A picked photo is
 * shown at once, compressed with Luban, turned into a string by FileUtil.imageToBase64 and passed
 * to fetchAvatar, with a loading popup open meanwhile. The nickname comes from a
 * CustomUpdateNameDialog built once in initEventAndData and shown on each tap of the name row.
 * After either change succeeds, a UserInfoUpdateEvent carrying the new value is posted on the
 * default EventBus.
 */
package com.belrivia.ui.mine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.component.ImageLoader;
import com.belrivia.contract.UserInfoContract;
import com.belrivia.model.bean.AvatarBean;
import com.belrivia.presenter.mine.UserInfoPresenter;
import com.belrivia.ui.mine.dialog.CustomUpdateNameDialog;
import com.belrivia.ui.mine.event.UserInfoUpdateEvent;
import com.belrivia.util.FileUtil;
import com.belrivia.util.LogUtil;
import com.belrivia.util.PhotoUtil;
import com.belrivia.widget.RoundImageView;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 功能：修改头像和昵称
 */
public class UpdateUserInfoFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract.View {

    @BindView(R.id.img_avatar)
    RoundImageView imgAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvName;
    @BindView(R.id.view)
    View view;
    /**
     * Created on first use by showLoading and reused after that, so closeLoading requires
     * showLoading to have run at least once.
     */
    public LoadingPopupView loadingPopup;

    //图片压缩的进度
    private enum CompressProgress {
        UNSTART,//未开始
        START,//开始
        SUCCESS,//成功
        FAIL//失败
    }

    /**
     * Tracks the compression in flight: onStart sets START, then onSuccess sets SUCCESS or onError
     * sets FAIL, and checkImage reads it. It is not reset between picks, and onStart sets START
     * again for each new compression.
     */
    private CompressProgress progress = CompressProgress.UNSTART;
    /**
     * Holds what FileUtil.imageToBase64 returned for the last compressed image; while it is empty,
     * checkImage returns false and nothing is uploaded.
     */
    private String imageUrl = "";
    private String name = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_user_info;
    }

    public static UpdateUserInfoFragment newInstance() {
        Bundle args = new Bundle();

        UpdateUserInfoFragment fragment = new UpdateUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }


    @Override
    public void initImmersionBar() {
        initBarWithView(view);
    }


    @Override
    protected void initEventAndData() {
        showUserInfo();
        // Built once here and reused on every tap of the name row; an empty entry only shows a
        // toast and sends nothing to the presenter.
        popupView = (CustomUpdateNameDialog) new XPopup.Builder(mActivity)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter) //动画效果
                .autoOpenSoftInput(true) //弹窗打开时自动打开软键盘
                .asCustom(new CustomUpdateNameDialog(mActivity, name -> {
                    if (TextUtils.isEmpty(name)) {
                        ToastUtils.showShort("请输入昵称!");
                        return;
                    }
                    // The lambda parameter shadows the field, so this. is needed to keep the entry
                    // for fetchNickNameSuccess, which shows and stores it.
                    this.name = name;
                    mPresenter.fetchNickName(name);
                }));
    }

    private void showUserInfo() {
        // SPUtils returns an empty string for a missing key, so a missing avatar falls back to the
        // bundled default image, and a missing name shows as empty text.
        String avatar = SPUtils.getInstance().getString("avatar");
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadCircle(mActivity, avatar, imgAvatar, R.mipmap.icon_user_center_avatar);
        } else {
            imgAvatar.setImageResource(R.mipmap.icon_user_center_avatar);
        }
        tvName.setText(SPUtils.getInstance().getString("name"));
    }

    //更新头像  昵称 点击事件
    @OnClick({R.id.img_back, R.id.re_update_avatar, R.id.re_update_name})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                pop();
                break;
            case R.id.re_update_avatar:
                // The picked result comes back through onActivityResult.
                PhotoUtil.selectPhoto(this, 1);
                break;
            case R.id.re_update_name:
                popupView.show();
                break;
            default:
        }

    }
    // 弹框实现输入框输入的昵称
    private CustomUpdateNameDialog popupView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code REQUEST_CODE_CHOOSE and RESULT_OK are handled, and cancelled picks leave
        // the avatar unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PhotoUtil.REQUEST_CODE_CHOOSE) {
            showLoading();
            // Only the first picked path is used; it is shown straight away, before compression or
            // upload finish.
            List<String> list = Matisse.obtainPathResult(data);
            ImageLoader.loadCircle(this, list.get(0), imgAvatar);
            compress(list.get(0));
        }
    }

    /**
     * 压缩图片
     */
    private void compress(String path) {
        // Luban runs asynchronously after launch and reports through the listener; ignoreBy(1024)
        // sets the size threshold below which it leaves the image uncompressed.
        Luban.with(mActivity)
                .load(path)
                .ignoreBy(1024)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        LogUtil.d("Luban", "onStart");
                        progress = CompressProgress.START;
                    }

                    @Override
                    public void onSuccess(File file) {
                        LogUtil.d("Luban", "onSuccess");
                        progress = CompressProgress.SUCCESS;
                        FileUtil.transFileSize(FileUtil.getFileSize(file));
                        // imageUrl must be set before checkImage runs, because checkImage rejects
                        // an empty value.
                        imageUrl = FileUtil.imageToBase64(file.getAbsolutePath());
                        if (progress != CompressProgress.UNSTART) {
                            if (checkImage()) {
                                mPresenter.fetchAvatar(imageUrl);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the loading popup closes and checkImage is called only for
                        // its failure toast; its result is ignored and nothing is uploaded.
                        progress = CompressProgress.FAIL;
                        LogUtil.d("Luban", e.getMessage());
                        closeLoading();
                        checkImage();

                    }
                }).launch();

    }

    /**
     * 检查图片上传状态
     */
    private boolean checkImage() {
        // Returns true only for SUCCESS with a non-empty imageUrl. For example, START or UNSTART
        // shows a toast asking the user to wait and returns false, FAIL shows a failure toast, and
        // SUCCESS with an empty imageUrl returns false with no toast.
        boolean flag = false;
        if (progress == CompressProgress.START || progress == CompressProgress.UNSTART) {
            ToastUtils.showShort("图片处理中，请稍等再点击");
        } else if (progress == CompressProgress.FAIL) {
            ToastUtils.showShort("图片处理失败，请重新上传");
        } else if (progress == CompressProgress.SUCCESS && !TextUtils.isEmpty(imageUrl)) {
            flag = true;
        }
        return flag;
    }

    //AvatarBean : 修改图像成功后  回显返回的 头像地址
    @Override
    public void fetchAvatarSuccess(AvatarBean response) {
        // Stores the avatar address from the server so showUserInfo shows it next time, then
        // closes the loading popup opened in onActivityResult.
        SPUtils.getInstance().put("avatar", response.getAvatar());
        ImageLoader.loadCircle(mActivity, response.getAvatar(), imgAvatar, R.mipmap.icon_user_center_avatar);
        closeLoading();
        //通知头像有改变
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.UPDATE_AVATAR, response.getAvatar()));
    }

    @Override
    public void fetchNickNameSuccess() {
        // Shows the name saved by the dialog callback, not a value from a response.
        tvName.setText(name);
        SPUtils.getInstance().put("name",name);
        //通知昵称有改变
        EventBus.getDefault().post(new UserInfoUpdateEvent(UserInfoUpdateEvent.UPDATE_NAME, name));
    }


    private void showLoading() {
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(getContext())
                    .asLoading("图片提交中..");
        }
        loadingPopup.show();
    }

    private void closeLoading() {
        loadingPopup.dismiss();
    }
}

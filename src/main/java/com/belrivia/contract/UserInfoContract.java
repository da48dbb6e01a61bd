/*
 * Edits a profile: a nickname change with a data-free success, and an avatar upload from an image
 * path that returns an AvatarBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AvatarBean;

public interface UserInfoContract {

    interface Presenter extends BasePresenter<UserInfoContract.View> {

        void fetchNickName(String userName);

        //个人中心，头像上传
        void fetchAvatar(String imagePath);

    }

    interface View extends BaseView {

        void fetchNickNameSuccess();

        void fetchAvatarSuccess(AvatarBean avatarBean);

    }

}

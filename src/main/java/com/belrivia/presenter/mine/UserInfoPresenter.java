/*
 * Updates the user's profile with two separate requests. fetchAvatar sends an avatar URL and gets
 * back an AvatarBean, while fetchNickName sends a nickname and reports success without data. The
 * difference comes from the result transformer. The avatar call uses handleResult and receives a
 * typed bean. The nickname call uses handleBaseResponse and ignores the BaseResponse it gets.
 */
package com.belrivia.presenter.mine;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.UserInfoContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.AvatarBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class UserInfoPresenter extends RxPresenter<UserInfoContract.View> implements UserInfoContract.Presenter {
    private DataManager dataManager;

    @Inject
    public UserInfoPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void fetchAvatar(String avatarUrl) {
        addSubscribe(dataManager.fetchAvatar(avatarUrl)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<AvatarBean>(mView) {
                    @Override
                    public void onNext(AvatarBean bean) {
                        // The bean goes to the view as it arrives, without checks.
                        mView.fetchAvatarSuccess(bean);
                    }

                }));
    }

    @Override
    public void fetchNickName(String nickName) {
        addSubscribe(dataManager.fetchNickName(nickName)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleBaseResponse())
                .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
                    // Reaching onNext means the response passed handleBaseResponse. The view is
                    // told only that the nickname change went through.
                    @Override
                    public void onNext(BaseResponse response) {
                        mView.fetchNickNameSuccess();
                    }
                }));
    }
}

/*
 * Loads a page of red-packet records filtered by type, packet kind, month, state, name, phone and
 * user id, and decides how the view shows them. onNext switches the view to its main state and
 * passes any page above the first on unchanged. For the first page, it shows an empty placeholder
 * when no list came back. Errors go through the base subscriber's handling first and then to the
 * view's own fail callback.
 */
package com.belrivia.presenter.mine;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RedPacketContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.RedEnvelopesBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class RedPacketPresenter extends RxPresenter<RedPacketContract.View> implements RedPacketContract.Presenter {
    private DataManager dataManager;

    @Inject
    public RedPacketPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }


    @Override
    public void fetchPersonalRedPacket(String type, String page, String redType, String month, String packetState, String redName, String redPhone, String userId) {
        // All eight arguments are strings, so swapping two still compiles but sends the wrong
        // filter. Keep this order in step with DataManager's parameters.
        addSubscribe(dataManager.fetchPersonalRedPacket(type, page, redType, month, packetState, redName, redPhone, userId)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RedEnvelopesBean>(mView) {
                    @Override
                    public void onNext(RedEnvelopesBean bean) {
                        mView.stateMain();
                        // Example: page "2" with an empty list still calls the success callback,
                        // while page "1" with it shows the empty state and stops the refresh. A
                        // null or non-numeric page makes parseInt throw NumberFormatException.
                        if (Integer.parseInt(page)>1){//上啦加载
                            mView.fetchPersonalRedPacketSuccess(bean);
                        }else {
                            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                                mView.stateEmpty(R.mipmap.empty_pic, "暂无红包");
                                mView.stopRefresh();
                            }else{
                                mView.fetchPersonalRedPacketSuccess(bean);
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // super.onError runs first, so CommonSubscriber's shared error handling
                        // happens before the view's fail callback. Without it, only the fail
                        // callback would run.
                        super.onError(throwable);
                        mView.fetchPersonalRedPacketFail();
                    }
                }));
    }
}

/*
 * Loads pages of goods from DataManager.requestKillGoods for a store, category and keyword, and
 * sends each page to the view. It uses the RxUtil scheduler and handleResult chain with a
 * CommonSubscriber bound to mView, passed to addSubscribe. Failures get only CommonSubscriber's
 * handling.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.KillGoodsListContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class killGoodsListPresenter extends RxPresenter<KillGoodsListContract.ResponseView>
        implements KillGoodsListContract.Presenter {

    private DataManager dataManager;

    @Inject
    public killGoodsListPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestKillGoods(String store_id, String cat, final int page, int page_size, String keyword) {
        addSubscribe(dataManager.requestKillGoods(store_id, cat, page, page_size, keyword)
        .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<KillGoodsBean>(mView){
                    @Override
                    public void onNext(KillGoodsBean bean) {
                        mView.stateMain();
                        // Any page above 1 goes straight to requestKillGoodsSuccess, even when
                        // null or empty; for example, page 3 with no items still calls success.
                        // Page 1 with no items shows the empty image and message and then stops
                        // the refresh. A page of 0 or below also takes the first-page path.
                        if(page>1){
                            mView.requestKillGoodsSuccess(bean);
                        }else{
                            if(bean==null||bean.getList().size()==0){
                                mView.stateEmpty(R.mipmap.empty_kill,"早起的鸟儿有虫吃，下回来早点哟");
                                mView.stopRefresh();
                            }else{
                                mView.requestKillGoodsSuccess(bean);
                            }
                        }
                    }
                }));
    }
}

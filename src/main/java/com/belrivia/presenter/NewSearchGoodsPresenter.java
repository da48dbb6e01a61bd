/*
 * Presenter for the goods search screen that loads and deletes search history and fetches
 * guessed-like goods. Each method sends a DataManager request through RxUtil's scheduler helper
 * and a result handler, subscribes with a CommonSubscriber bound to mView, and keeps the
 * subscription through addSubscribe. Results are passed to the view unchanged, and errors are left
 * to CommonSubscriber.
 */
package com.belrivia.presenter;

import com.belrivia.base.RxPresenter;
import com.belrivia.contract.NewSearchGoodsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.NewSearchBean;
import com.belrivia.model.http.response.BaseResponse;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class NewSearchGoodsPresenter extends RxPresenter<NewSearchGoodsContract.ResponseView>  implements NewSearchGoodsContract.Presenter{

    private DataManager dataManager;

    @Inject
    public NewSearchGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestSearchHistoryList(String type) {
        // type selects which history list is fetched. The same call in NewSearchStorePresenter
        // goes through the same DataManager method.
        addSubscribe(dataManager.requestSearchHistoryList(type)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<NewSearchBean>(mView) {
            @Override
            public void onNext(NewSearchBean newSearchBean) {
                mView.requestSearchHistoryListSuccess(newSearchBean);
            }
        }));
    }

    @Override
    public void requestSearchHistoryDelete(String type, String keyWords, String isAll) {
        // keyWords and isAll are passed through as strings, unchecked. The reply body is not read,
        // and a successful reply only tells the view that the delete went through.
        addSubscribe(dataManager.requestSearchHistoryDelete(type, keyWords, isAll)
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleBaseResponse())
        .subscribeWith(new CommonSubscriber<BaseResponse>(mView) {
            @Override
            public void onNext(BaseResponse baseResponse) {
                mView.requestSearchHistoryDeleteSuccess();
            }
        }));
    }

    @Override
    public void requestGuessLikeGoods() {
        // The single argument is always sent as an empty string, so the request never carries a
        // value from the caller.
        addSubscribe(dataManager.requestGuessLikeGoods("")
        .compose(RxUtil.rxSchedulerHelper())
        .compose(RxUtil.handleResult())
        .subscribeWith(new CommonSubscriber<NewGuessLikeGoodsBean>(mView) {
            @Override
            public void onNext(NewGuessLikeGoodsBean newGuessLikeGoodsBean) {
                mView.requestGuessLikeGoodsSuccess(newGuessLikeGoodsBean);
            }
        }));
    }
}

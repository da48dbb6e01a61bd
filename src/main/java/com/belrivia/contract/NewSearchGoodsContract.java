/*
 * Serves a goods search screen: a guess-you-like list requested with no arguments, search history
 * read by access token, and deletion of history entries.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewGuessLikeGoodsBean;
import com.belrivia.model.bean.NewSearchBean;

public interface NewSearchGoodsContract {
    /**
     * The history delete takes q, an access token and spread_id, all strings.
     */
    interface Presenter extends BasePresenter<NewSearchGoodsContract.ResponseView> {
        //获取猜你喜欢列表
        void requestGuessLikeGoods();

        //请求搜索商品记录的list
        void requestSearchHistoryList(String access_token);

        //清除或删除某个关键字
        void requestSearchHistoryDelete(String q, String access_token, String spread_id);

    }

    /**
     * The delete callback carries no data, so the view gets no updated history from it.
     */
    interface ResponseView extends BaseView {
        //获取猜你喜欢列表成功
        void requestGuessLikeGoodsSuccess(NewGuessLikeGoodsBean newGuessLikeGoodsBean);

        //请求搜索商品记录的list成功
        void requestSearchHistoryListSuccess(NewSearchBean newSearchBean);

        //清除或删除某个关键字成功
        void requestSearchHistoryDeleteSuccess();

    }
}

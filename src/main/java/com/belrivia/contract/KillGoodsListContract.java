/*
 * Declares a paged list request and a ResponseView with a KillGoodsBean callback and stopRefresh;
 * the request mixes string and int arguments.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.KillGoodsBean;

public interface KillGoodsListContract {
    interface ResponseView extends BaseView {
        void requestKillGoodsSuccess(KillGoodsBean killGoods);
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * sort and pageNo are ints while secKillTime, property and searchtext are strings.
         */
        void requestKillGoods(String secKillTime, String property, int sort, int pageNo, String searchtext);
    }
}

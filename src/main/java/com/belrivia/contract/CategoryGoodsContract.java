/*
 * Declares a ResponseView and presenter for a category goods query filtered by ids, property, sort
 * and a price range, with every argument passed as a string.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewCategoryGoods;

public interface CategoryGoodsContract {
    interface ResponseView extends BaseView {
        void requestNewCategoryGoodsSuccess(NewCategoryGoods newCategoryGoods);
        /**
         * Carries no data and is separate from the success callback.
         */
        void stopRefresh();
    }

    interface Presenter extends BasePresenter<ResponseView> {
        void requestNewCategoryGoods(String cpid, String pageNo, String categoryId, String property, String sort, String minPrice, String maxPrice);
    }
}

/*
 * Declares one presenter request for a store's comment list and a ResponseView callback taking the
 * NewCommentBean.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.NewCommentBean;

public interface CommentContract {
    interface ResponseView extends BaseView {
        void requestStoreCommentListSuccess(NewCommentBean newCommentBean);
    }

    interface Presenter extends BasePresenter<ResponseView> {
        /**
         * The token is an explicit first argument alongside comment type, page and store id.
         */
        void requestStoreCommentList(String token, String commentType, String pageNo, String storeInfoId);
    }
}

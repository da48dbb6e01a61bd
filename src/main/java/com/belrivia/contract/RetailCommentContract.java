/*
 * Submits a comment for one goods item in an order with a star value, all as strings; success
 * carries no data.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;

public interface RetailCommentContract {

  interface Presenter extends BasePresenter<RetailCommentContract.View> {

    void fetchComment(String token, String orderId, String goodsId, String star);

  }

  interface View extends BaseView {

    void fetchCommentSuccess();

  }

}

package com.belrivia.presenter.newretail;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.RetailAddressContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.RetailAddressListBean;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

/**
 * Presenter for the retail address list, loaded page by page. Only an empty first page shows the
 * empty state.
 */
public class RetailAddressPresenter extends RxPresenter<RetailAddressContract.View> implements RetailAddressContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public RetailAddressPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Called with the page then the page size, which go on in that order.
     */
    @Override
    public void fetchRetailAddressList(String page, String limit) {
        addSubscribe(mDataManager.fetchRetailAddressList(page, limit)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<RetailAddressListBean>(mView) {
                    @Override
                    public void onNext(RetailAddressListBean bean) {
                        if ("1".equals(page) && (bean.getList() == null || bean.getList().size() == 0)) {
                            mView.stateEmpty(R.mipmap.empty_pic, "暂无地址");
                            mView.stopRefresh();
                        } else {
                            mView.fetchRetailAddressListSuccess(bean);
                        }
                    }
                }));
    }
}

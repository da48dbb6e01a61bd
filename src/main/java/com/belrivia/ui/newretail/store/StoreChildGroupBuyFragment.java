/*
 * Fragment for a store's group-buy tab. It is created with a store id, loads its layout and gets a
 * StorePresenter injected. It makes no requests of its own, and its store-info callback takes no
 * action. When it is destroyed or an error is shown, it closes the shared loading indicator.
 */
package com.belrivia.ui.newretail.store;

import android.os.Bundle;

import com.belrivia.R;
import com.belrivia.base.BaseFragment;
import com.belrivia.contract.StoreContract;
import com.belrivia.model.bean.NewStoreInfoBean;
import com.belrivia.presenter.StorePresenter;
import com.belrivia.util.LoadingUtils;

public class StoreChildGroupBuyFragment extends BaseFragment<StorePresenter> implements StoreContract.ResponseView {
    private String id = "";

    public static StoreChildGroupBuyFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreChildGroupBuyFragment fragment = new StoreChildGroupBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_child_buy;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The store id is read from the arguments set by newInstance and kept in id.
        id = getArguments().getString("id");
    }

    @Override
    public void initImmersionBar() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing here keeps a loading indicator from staying on screen after the fragment is
        // gone.
        LoadingUtils.getInstance().closeLoading();
    }

    @Override
    public void showErrorMsg(String msg) {
        super.showErrorMsg(msg);
        LoadingUtils.getInstance().closeLoading();
    }


    @Override
    public void requestStoreInfoSuccess(NewStoreInfoBean newStoreInfoBean) {

    }
}

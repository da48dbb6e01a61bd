/*
 * Presenter for a paged goods-by-category list. It sends the paging, keyword, order and two
 * category arguments to DataManager and unwraps the result with handleResult. It then chooses
 * between delivering the goods and showing an empty state, based on the page number and the list
 * size.
 */
package com.belrivia.presenter;

import com.belrivia.R;
import com.belrivia.base.RxPresenter;
import com.belrivia.contract.CategoryGoodsContract;
import com.belrivia.model.DataManager;
import com.belrivia.model.bean.NewCategoryGoods;
import com.belrivia.util.RxUtil;
import com.belrivia.widget.CommonSubscriber;

import javax.inject.Inject;

public class CategoryGoodsPresenter extends RxPresenter<CategoryGoodsContract.ResponseView> implements CategoryGoodsContract.Presenter{

    private DataManager dataManager;

    @Inject
    public CategoryGoodsPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void requestNewCategoryGoods(String page, String limit, String key, String key2, String order, String category_first, String category_second) {
        addSubscribe(dataManager.requestNewCategoryGoods(page, limit, key, key2, order, category_first, category_second)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<NewCategoryGoods>(mView) {
                    @Override
                    public void onNext(NewCategoryGoods newCategoryGoods) {
                        // The main state is restored before either branch, so even the empty case
                        // passes through it first.
                        mView.stateMain();
                        // page must be a decimal integer string for parseInt. A page after the
                        // first is always delivered, even when it is empty. For example, page "2"
                        // with no goods still reaches requestNewCategoryGoodsSuccess.
                        if(Integer.parseInt(page) > 1){
                            mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                        }else{
                            // Only the first page (page "1" or lower) can trigger the empty state.
                            // This happens when the body is null or its list has no items.
                            if(newCategoryGoods != null && newCategoryGoods.getList().size() != 0){
                                mView.requestNewCategoryGoodsSuccess(newCategoryGoods);
                            }else{
                                mView.stateEmpty(R.mipmap.empty_new_goods,"");
                                // Refresh is stopped here only; the success branch leaves it to
                                // the view.
                                mView.stopRefresh();
                            }
                        }
                    }
                })
        );
    }
}

/*
 * Drives a home screen built from separate sections: recommendations, banners, categories, big
 * categories, goods, an activity and kill goods. Each presenter request has a view callback taking
 * that section's bean, and the contract sets no order between the requests.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.ActivityBean;
import com.belrivia.model.bean.BigCategoryBean;
import com.belrivia.model.bean.HomeRecommendBean;
import com.belrivia.model.bean.KillGoodsBean;
import com.belrivia.model.bean.NewBannerBean;
import com.belrivia.model.bean.NewCategoryBean;
import com.belrivia.model.bean.NewCategoryGoods;

public interface NewHomeContract {
    interface Presenter extends BasePresenter<NewHomeContract.ResponseView>{

        void fetchRecommend(String username, String banner_type);
        void requestNewBanner(String id);
        void requestNewCategory(String id);
        void requestBigCategory();
        /**
         * Seven strings in a row, so the compiler cannot catch arguments given in the wrong order.
         */
        void requestAllGoods(String id, String adress, String idAddress, String formatted, String summary, String longitude, String Contacts);
        void requestActivity();
        /**
         * Mixes strings with two ints named i and i1.
         */
        void requestKillGoods(String adress, String platform, int i, int i1, String is_beiyun);
        

    }

    interface ResponseView extends BaseView {
        void fetchRecommendSuccess(HomeRecommendBean homeRecommendBean);
        void requestNewBannerSuccess(NewBannerBean newBannerBean);
        void requestNewCategorySuccess(NewCategoryBean newCategoryBean);
        void requestBigCategorySuccess(BigCategoryBean bigCategoryBean);
        /**
         * Has no Success suffix and shares its name with the presenter's requestAllGoods, though
         * the two take different parameter types.
         */
        void requestAllGoods(NewCategoryGoods newCategoryGoods);
        void requestActivitySuccess(ActivityBean activityBean);
        void requestKillGoodsSuccess(KillGoodsBean killGoodsBean);
        
    }
}

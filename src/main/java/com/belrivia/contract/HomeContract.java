/*
 * Declares a home view and presenter for the banner, personal service, red packet popup, config
 * info, usual addresses from both address books, and home categories. Every presenter request
 * takes no arguments, and only the banner has a separate error callback on the view.
 */
package com.belrivia.contract;

import com.belrivia.base.BasePresenter;
import com.belrivia.base.BaseView;
import com.belrivia.model.bean.AddressBookBean;
import com.belrivia.model.bean.BannerBean;
import com.belrivia.model.bean.ErrandAddressBookBean;
import com.belrivia.model.bean.FreeBuyCategoryIconBean;
import com.belrivia.model.bean.RedPacketPopBean;
import com.belrivia.model.bean.ServiceNumBean;
import com.belrivia.model.bean.UserInfoBean;

public interface HomeContract {
    interface View extends BaseView {
        void fetchBannerSuccess(BannerBean banner);
        void fetchBannerError();
        void fetchPersonalServiceSuccess(ServiceNumBean serviceNum);
        void fetchRedPacketPopSuccess(RedPacketPopBean redPacketPop);
        void fetchPersonalConfigInfoSuccess(UserInfoBean userInfo);

        /**
         * Named without a Success suffix, though it takes the errand address book bean just as the
         * other result callbacks take theirs.
         */
        void fetchErrandListAddressUsual(ErrandAddressBookBean addressBook);
        void fetchAddressListUsualSuccess(AddressBookBean addressBook);

        /**
         * Receives the FreeBuyCategoryIconBean requested by homeCategory_.
         */
        void homeCategory_done(FreeBuyCategoryIconBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void fetchBanner();
        void fetchPersonalService();
        void fetchRedPacketPop();
        void fetchPersonalConfigInfo();

        void fetchErrandListAddressUsual();
        void fetchAddressListUsual();

        void homeCategory_();
    }
}

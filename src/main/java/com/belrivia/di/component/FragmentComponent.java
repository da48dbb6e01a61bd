/*
 * Declares the Dagger component that supplies dependencies to fragments across the errand,
 * express, login, main, mine, newretail and web screens. It is scoped with FragmentScope, takes
 * bindings from FragmentModule and depends on AppComponent. As a result, a FragmentComponent can
 * be built only once an AppComponent exists, and from the application graph it sees only what
 * AppComponent exposes. Each inject overload fills the fields of one fragment type, and
 * getActivity exposes the Activity bound by FragmentModule.
 */
package com.belrivia.di.component;

import android.app.Activity;

import com.belrivia.di.module.FragmentModule;
import com.belrivia.di.scope.FragmentScope;
import com.belrivia.ui.errand.fragment.ErrandAddressAddFragment;
import com.belrivia.ui.errand.fragment.ErrandAddressBookFragment;
import com.belrivia.ui.errand.fragment.ErrandCreateOrderFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderChildFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderDetailsFragment;
import com.belrivia.ui.errand.fragment.ErrandOrderSearchFragment;
import com.belrivia.ui.express.fragment.ExpressAddAddressFragment;
import com.belrivia.ui.express.fragment.ExpressAddressBookFragment;
import com.belrivia.ui.express.fragment.ExpressCreateOrderFragment;
import com.belrivia.ui.express.fragment.ExpressOrderChildFragment;
import com.belrivia.ui.express.fragment.ExpressOrderDetailFragment;
import com.belrivia.ui.express.fragment.ExpressOrderLogisticsFragment;
import com.belrivia.ui.express.fragment.ExpressOrderPayFragment;
import com.belrivia.ui.express.fragment.ExpressOrderSearchFragment;
import com.belrivia.ui.login.fragment.BindAccountFragment;
import com.belrivia.ui.login.fragment.ForgetPasswordFragment;
import com.belrivia.ui.login.fragment.LoginMainFragment;
import com.belrivia.ui.login.fragment.RegisterFragment;
import com.belrivia.ui.main.fragment.HomeFragment;
import com.belrivia.ui.mine.fragment.BigCustomerManagerFragment;
import com.belrivia.ui.mine.fragment.BigCustomerSubmitFragment;
import com.belrivia.ui.mine.fragment.BigCustomerWaterFragment;
import com.belrivia.ui.mine.fragment.FlowingWaterChildFragment;
import com.belrivia.ui.mine.fragment.MineFragment;
import com.belrivia.ui.mine.fragment.MyAddressFragment;
import com.belrivia.ui.mine.fragment.RealNameDistinguishFragment;
import com.belrivia.ui.mine.fragment.RechargeFragment;
import com.belrivia.ui.mine.fragment.RedEnvelopesChildFragment;
import com.belrivia.ui.mine.fragment.UpdateUserInfoFragment;
import com.belrivia.ui.mine.fragment.WalletFragment;
import com.belrivia.ui.newretail.address.AddressManagerFragment;
import com.belrivia.ui.newretail.address.AddressUpdateFragment;
import com.belrivia.ui.newretail.goods.CategoryGoodsFragment;
import com.belrivia.ui.newretail.goods.GoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsDetailsFragment;
import com.belrivia.ui.newretail.goods.KillGoodsFragment;
import com.belrivia.ui.newretail.home.NewHomePageFragment;
import com.belrivia.ui.newretail.nearstore.fragment.NearStoreFragment;
import com.belrivia.ui.newretail.order.ConfirmOrderFragment;
import com.belrivia.ui.newretail.order.OrderChildNewFragment;
import com.belrivia.ui.newretail.order.OrderDetailsNewFragment;
import com.belrivia.ui.newretail.retailmine.MyCollectionFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyLicenseFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyRealNameFragment;
import com.belrivia.ui.newretail.retailmine.fragment.ApplyShopFragment;
import com.belrivia.ui.newretail.retailmine.fragment.CommentFragment;
import com.belrivia.ui.newretail.retailmine.fragment.IncomeFragment;
import com.belrivia.ui.newretail.retailmine.fragment.RetailMineFragment;
import com.belrivia.ui.newretail.retailmine.fragment.RetailOrderDetailFragment;
import com.belrivia.ui.newretail.retailmine.fragment.SelectAgentFragment;
import com.belrivia.ui.newretail.retailmine.fragment.SelfPickChildFragment;
import com.belrivia.ui.newretail.search.SearchGoodsFragment;
import com.belrivia.ui.newretail.search.SearchGoodsListFragment;
import com.belrivia.ui.newretail.search.SearchStoreFragment;
import com.belrivia.ui.newretail.search.SearchStoreListFragment;
import com.belrivia.ui.newretail.shoppingcart.fragment.ShoppingCartFragment;
import com.belrivia.ui.newretail.specialty.SpecialtyFragment;
import com.belrivia.ui.newretail.store.StoreChildCommentFragment;
import com.belrivia.ui.newretail.store.StoreChildGroupBuyFragment;
import com.belrivia.ui.newretail.store.StoreChildSingleItemFragment;
import com.belrivia.ui.newretail.store.StoreFragment;
import com.belrivia.ui.web.fragment.H5FreeBuyFragment;

import dagger.Component;

/**
 * As a dependency, AppComponent contributes only what its provision methods return: App,
 * DataManager, RetrofitHelper and ImplPreferencesHelper. Other objects it builds internally are
 * not reachable here through that dependency.
 */
@FragmentScope
@Component(modules = {FragmentModule.class }, dependencies = AppComponent.class)
public interface FragmentComponent {
    // Provision method that returns the Activity bound by FragmentModule, for callers that hold
    // the component rather than the fragment.
    Activity getActivity();

    // Dagger picks the inject overload by the argument's compile-time type, so a fragment must be
    // passed typed as one of the listed classes. A new errand or other fragment needs its own
    // overload here before it can be injected.
    void inject(ErrandAddressAddFragment fragment);
    void inject(ErrandAddressBookFragment fragment);
    void inject(ErrandCreateOrderFragment fragment);
    void inject(ErrandOrderChildFragment fragment);
    void inject(ErrandOrderDetailsFragment fragment);
    void inject(ErrandOrderSearchFragment fragment);

    // For the express fragments, an inject call assigns the fragment's @Inject fields and those
    // inherited from its superclasses, so it should run before any fragment code reads them.
    void inject(ExpressAddAddressFragment fragment);
    void inject(ExpressAddressBookFragment fragment);
    void inject(ExpressCreateOrderFragment fragment);
    void inject(ExpressOrderChildFragment fragment);
    void inject(ExpressOrderDetailFragment fragment);
    void inject(ExpressOrderLogisticsFragment fragment);
    void inject(ExpressOrderPayFragment fragment);
    void inject(ExpressOrderSearchFragment fragment);

    // For the login fragments, inject returns void, so the caller keeps its own reference to the
    // fragment. One component instance can inject several fragments, and they share any
    // FragmentScope bindings.
    void inject(BindAccountFragment fragment);
    void inject(ForgetPasswordFragment fragment);
    void inject(LoginMainFragment fragment);
    void inject(RegisterFragment fragment);

    void inject(HomeFragment fragment);

    // The mine fragments receive the AppComponent's single cached DataManager from the application
    // graph. FragmentScope bindings, by contrast, last only as long as this component instance.
    void inject(BigCustomerManagerFragment fragment);
    void inject(BigCustomerSubmitFragment fragment);
    void inject(BigCustomerWaterFragment fragment);
    void inject(FlowingWaterChildFragment fragment);
    void inject(MineFragment fragment);
    void inject(MyAddressFragment fragment);
    void inject(RealNameDistinguishFragment fragment);
    void inject(RechargeFragment fragment);
    void inject(RedEnvelopesChildFragment fragment);
    void inject(UpdateUserInfoFragment fragment);
    void inject(WalletFragment fragment);

    // The largest group spans the newretail address, goods, home, nearstore, order, retailmine,
    // search, shoppingcart, specialty and store packages. The overloads are grouped by package
    // only for reading, and their order has no effect on injection.
    void inject(AddressManagerFragment fragment);
    void inject(AddressUpdateFragment fragment);
    void inject(CategoryGoodsFragment fragment);
    void inject(GoodsDetailsFragment fragment);
    void inject(KillGoodsDetailsFragment fragment);
    void inject(KillGoodsFragment fragment);
    void inject(NewHomePageFragment fragment);
    void inject(NearStoreFragment fragment);
    void inject(ConfirmOrderFragment fragment);
    void inject(OrderChildNewFragment fragment);
    void inject(OrderDetailsNewFragment fragment);
    void inject(MyCollectionFragment fragment);
    void inject(ApplyLicenseFragment fragment);
    void inject(ApplyRealNameFragment fragment);
    void inject(ApplyShopFragment fragment);
    void inject(CommentFragment fragment);
    void inject(IncomeFragment fragment);
    void inject(RetailMineFragment fragment);
    void inject(RetailOrderDetailFragment fragment);
    void inject(SelectAgentFragment fragment);
    void inject(SelfPickChildFragment fragment);
    // Several search and store names come in pairs, such as SearchGoodsFragment and
    // SearchGoodsListFragment. Each member of a pair needs its own overload, because Dagger
    // matches by type, not by name or package.
    void inject(SearchGoodsFragment fragment);
    void inject(SearchGoodsListFragment fragment);
    void inject(SearchStoreFragment fragment);
    void inject(SearchStoreListFragment fragment);
    void inject(ShoppingCartFragment fragment);
    void inject(SpecialtyFragment fragment);
    void inject(StoreChildCommentFragment fragment);
    void inject(StoreChildGroupBuyFragment fragment);
    void inject(StoreChildSingleItemFragment fragment);
    void inject(StoreFragment fragment);

    // The web fragment shares this component with the native screens. Removing any overload here
    // breaks, at compile time, every call site that passes that fragment type.
    void inject(H5FreeBuyFragment fragment);
}

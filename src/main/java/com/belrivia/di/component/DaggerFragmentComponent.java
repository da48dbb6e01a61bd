/*
 * Builds the fragment-level Dagger component that gives each screen fragment its presenter. A
 * caller gets a Builder, supplies a FragmentModule and an AppComponent, and calls build(). The
 * constructor keeps the AppComponent and wraps the module's Activity factory in a memoizing
 * provider. Each public inject(fragment) call forwards to a private injectX helper, which asks a
 * matching getXPresenter factory for a brand-new presenter built around the AppComponent's
 * DataManager and stores it through BaseFragment_MembersInjector.injectMPresenter. No presenter is
 * cached here, so every injection creates a fresh one, while the Activity from getActivity is
 * created once per component and then reused.
 */
package com.belrivia.di.component;

import android.app.Activity;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.di.module.FragmentModule;
import com.belrivia.di.module.FragmentModule_ProvideActivityFactory;
import com.belrivia.presenter.BindAccountPresenter;
import com.belrivia.presenter.CategoryGoodsPresenter;
import com.belrivia.presenter.CommentPresenter;
import com.belrivia.presenter.GoodsDetailsKillPresenter;
import com.belrivia.presenter.GoodsDetailsPresenter;
import com.belrivia.presenter.MyCollectionPresenter;
import com.belrivia.presenter.NearbyStorePresenter;
import com.belrivia.presenter.NewHomePresenter;
import com.belrivia.presenter.NewOrderDetailsPresenter;
import com.belrivia.presenter.NewOrderPresenter;
import com.belrivia.presenter.NewSearchGoodsPresenter;
import com.belrivia.presenter.NewSearchStorePresenter;
import com.belrivia.presenter.PlaceOrderPresenter;
import com.belrivia.presenter.SearchGoodsListPresenter;
import com.belrivia.presenter.SearchStoreListPresenter;
import com.belrivia.presenter.SingleItemPresenter;
import com.belrivia.presenter.SpecialtyPresenter;
import com.belrivia.presenter.StorePresenter;
import com.belrivia.presenter.address.AddressBookPresenter;
import com.belrivia.presenter.address.AddressPresenter;
import com.belrivia.presenter.address.ErrandAddressBookPresenter;
import com.belrivia.presenter.address.ErrandAddressPresenter;
import com.belrivia.presenter.address.MyAddressPresenter;
import com.belrivia.presenter.express.DeliveryPresenter;
import com.belrivia.presenter.express.ExpressOrderDetailPresenter;
import com.belrivia.presenter.express.ExpressOrderPresenter;
import com.belrivia.presenter.express.ExpressOrderSearchPresenter;
import com.belrivia.presenter.express.LogisticsPresenter;
import com.belrivia.presenter.express.OrderPayPresenter;
import com.belrivia.presenter.killGoodsListPresenter;
import com.belrivia.presenter.login.ForgetPasswordPresenter;
import com.belrivia.presenter.login.LoginPresenter;
import com.belrivia.presenter.login.RegisterPresenter;
import com.belrivia.presenter.main.HomePresenter;
import com.belrivia.presenter.mine.BigCustomerManagerPresenter;
import com.belrivia.presenter.mine.BigCustomerSubmitPresenter;
import com.belrivia.presenter.mine.BigCustomerWaterPresenter;
import com.belrivia.presenter.mine.FlowingWaterPresenter;
import com.belrivia.presenter.mine.MinePresenter;
import com.belrivia.presenter.mine.RealNameDistinguishPresenter;
import com.belrivia.presenter.mine.RechargePresenter;
import com.belrivia.presenter.mine.RedPacketPresenter;
import com.belrivia.presenter.mine.UserInfoPresenter;
import com.belrivia.presenter.mine.WalletPresenter;
import com.belrivia.presenter.newretail.AddressUpdatePresenter;
import com.belrivia.presenter.newretail.AgentPresenter;
import com.belrivia.presenter.newretail.ApplyLicensePresenter;
import com.belrivia.presenter.newretail.ApplyRealNamePresenter;
import com.belrivia.presenter.newretail.ApplyShopPresenter;
import com.belrivia.presenter.newretail.IncomePresenter;
import com.belrivia.presenter.newretail.RetailAddressPresenter;
import com.belrivia.presenter.newretail.RetailCommentPresenter;
import com.belrivia.presenter.newretail.RetailMinePresenter;
import com.belrivia.presenter.order.ErrandCreateOrderPresenter;
import com.belrivia.presenter.order.ErrandOrderDetailsPresenter;
import com.belrivia.presenter.order.ErrandOrderPresenter;
import com.belrivia.presenter.order.ErrandOrderSearchPresenter;
import com.belrivia.presenter.order.FreeBuyH5Presenter;
import com.belrivia.presenter.shopcart.ShoppingCartPresenter;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements the inject overloads declared by FragmentComponent plus getActivity. Adding a
 * fragment type to that interface needs three pieces here: a matching inject override, an injectX
 * helper and, unless an existing presenter fits, a getXPresenter factory. Instances come only from
 * Builder.build(), because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Source of the DataManager handed to every presenter. It is set once in the constructor and
   * read on each presenter creation, so getDataManager() is called again for every injection
   * rather than captured once here.
   */
  private final AppComponent appComponent;

  /**
   * Memoizing wrapper around the module's Activity factory. It is assigned once by initialize()
   * and read only by getActivity(); none of the presenter factories in this class consult it.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Private so that Builder.build() is the only way in, and build() has already rejected a missing
   * module or AppComponent by the time these parameters arrive. The field is assigned first, then
   * initialize() sets up the provider, so the object is fully wired before the constructor
   * returns.
   */
  private DaggerFragmentComponent(
      FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);
  }

  /**
   * Starts a fresh, empty Builder. Both fragmentModule(...) and appComponent(...) must be called
   * on it before build(), in either order, or build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Presenter factory for KillGoodsFragment; the class name killGoodsListPresenter is used exactly
   * as declared. Like every getXPresenter method below, it builds a new instance on each call and
   * passes the AppComponent's DataManager. Preconditions.checkNotNull throws NullPointerException
   * with the quoted message if getDataManager() returns null, so a missing DataManager fails here
   * at injection time rather than later inside the presenter.
   */
  private killGoodsListPresenter getKillGoodsListPresenter() {
    return new killGoodsListPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by ExpressAddAddressFragment. The errand address-add screen gets the separate
   * ErrandAddressPresenter from getErrandAddressPresenter, so a change to one address form's
   * presenter does not reach the other.
   */
  private AddressPresenter getAddressPresenter() {
    return new AddressPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressAddressBookFragment; its errand counterpart is wired to
   * getErrandAddressBookPresenter instead.
   */
  private AddressBookPresenter getAddressBookPresenter() {
    return new AddressBookPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressCreateOrderFragment. The presenter class name does not follow the fragment name,
   * so trace that screen from here rather than by searching for a matching name.
   */
  private DeliveryPresenter getDeliveryPresenter() {
    return new DeliveryPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds LoginMainFragment. Because a new presenter is made on every call, re-injecting the same
   * login fragment drops whatever the previous presenter object held.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RegisterFragment. The DataManager null check runs while the constructor argument is
   * evaluated, so on failure no RegisterPresenter is created at all.
   */
  private RegisterPresenter getRegisterPresenter() {
    return new RegisterPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ForgetPasswordFragment, with the same per-call creation and null check as the other
   * factories.
   */
  private ForgetPasswordPresenter getForgetPasswordPresenter() {
    return new ForgetPasswordPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressOrderChildFragment. Each child fragment of that type that is injected receives
   * its own ExpressOrderPresenter, so sibling child fragments never share a presenter instance.
   */
  private ExpressOrderPresenter getExpressOrderPresenter() {
    return new ExpressOrderPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RealNameDistinguishFragment. The retail flow's ApplyRealNameFragment uses
   * getApplyRealNamePresenter, a different presenter class.
   */
  private RealNameDistinguishPresenter getRealNameDistinguishPresenter() {
    return new RealNameDistinguishPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MineFragment. RetailMineFragment is wired to RetailMinePresenter through its own factory
   * further down.
   */
  private MinePresenter getMinePresenter() {
    return new MinePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RedEnvelopesChildFragment, another place where the presenter name and the fragment name
   * differ.
   */
  private RedPacketPresenter getRedPacketPresenter() {
    return new RedPacketPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds FlowingWaterChildFragment. BigCustomerWaterFragment uses the distinct
   * BigCustomerWaterPresenter, so the two screens do not share presenter code through this
   * component.
   */
  private FlowingWaterPresenter getFlowingWaterPresenter() {
    return new FlowingWaterPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RechargeFragment.
   */
  private RechargePresenter getRechargePresenter() {
    return new RechargePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandOrderChildFragment, with one fresh presenter for each child fragment injected.
   */
  private ErrandOrderPresenter getErrandOrderPresenter() {
    return new ErrandOrderPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressOrderDetailFragment.
   */
  private ExpressOrderDetailPresenter getExpressOrderDetailPresenter() {
    return new ExpressOrderDetailPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressOrderPayFragment, whose presenter name drops the Express prefix.
   */
  private OrderPayPresenter getOrderPayPresenter() {
    return new OrderPayPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds UpdateUserInfoFragment.
   */
  private UserInfoPresenter getUserInfoPresenter() {
    return new UserInfoPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds HomeFragment. NewHomePageFragment is wired to NewHomePresenter, a separate class with
   * its own factory.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandAddressAddFragment.
   */
  private ErrandAddressPresenter getErrandAddressPresenter() {
    return new ErrandAddressPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandAddressBookFragment.
   */
  private ErrandAddressBookPresenter getErrandAddressBookPresenter() {
    return new ErrandAddressBookPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyAddressFragment, independent of both the express and errand address presenters.
   */
  private MyAddressPresenter getMyAddressPresenter() {
    return new MyAddressPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandCreateOrderFragment.
   */
  private ErrandCreateOrderPresenter getErrandCreateOrderPresenter() {
    return new ErrandCreateOrderPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandOrderDetailsFragment.
   */
  private ErrandOrderDetailsPresenter getErrandOrderDetailsPresenter() {
    return new ErrandOrderDetailsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressOrderLogisticsFragment.
   */
  private LogisticsPresenter getLogisticsPresenter() {
    return new LogisticsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ErrandOrderSearchFragment.
   */
  private ErrandOrderSearchPresenter getErrandOrderSearchPresenter() {
    return new ErrandOrderSearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ExpressOrderSearchFragment.
   */
  private ExpressOrderSearchPresenter getExpressOrderSearchPresenter() {
    return new ExpressOrderSearchPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds WalletFragment.
   */
  private WalletPresenter getWalletPresenter() {
    return new WalletPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds BigCustomerWaterFragment.
   */
  private BigCustomerWaterPresenter getBigCustomerWaterPresenter() {
    return new BigCustomerWaterPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds BigCustomerSubmitFragment.
   */
  private BigCustomerSubmitPresenter getBigCustomerSubmitPresenter() {
    return new BigCustomerSubmitPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds BigCustomerManagerFragment.
   */
  private BigCustomerManagerPresenter getBigCustomerManagerPresenter() {
    return new BigCustomerManagerPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ShoppingCartFragment. Each injection creates a new presenter, so presenter state does
   * not carry over between cart fragment instances.
   */
  private ShoppingCartPresenter getShoppingCartPresenter() {
    return new ShoppingCartPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds RetailMineFragment.
   */
  private RetailMinePresenter getRetailMinePresenter() {
    return new RetailMinePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ApplyShopFragment.
   */
  private ApplyShopPresenter getApplyShopPresenter() {
    return new ApplyShopPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SelectAgentFragment, whose presenter is named after agents rather than after the
   * fragment.
   */
  private AgentPresenter getAgentPresenter() {
    return new AgentPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds GoodsDetailsFragment. KillGoodsDetailsFragment uses GoodsDetailsKillPresenter instead,
   * so the two details screens are wired to different classes.
   */
  private GoodsDetailsPresenter getGoodsDetailsPresenter() {
    return new GoodsDetailsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds StoreChildCommentFragment. CommentFragment in the retail-mine package is wired to
   * RetailCommentPresenter, so the two comment screens do not share a presenter class.
   */
  private CommentPresenter getCommentPresenter() {
    return new CommentPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Called from two injectors, StoreChildGroupBuyFragment and StoreFragment. Each call returns a
   * separate StorePresenter, so a store page and its group-buy child hold different instances.
   * Each receives whatever getDataManager() returns at its own injection time.
   */
  private StorePresenter getStorePresenter() {
    return new StorePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds StoreChildSingleItemFragment, the one store child that gets a presenter other than
   * StorePresenter or CommentPresenter.
   */
  private SingleItemPresenter getSingleItemPresenter() {
    return new SingleItemPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds AddressManagerFragment in the retail address package.
   */
  private RetailAddressPresenter getRetailAddressPresenter() {
    return new RetailAddressPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds NewHomePageFragment.
   */
  private NewHomePresenter getNewHomePresenter() {
    return new NewHomePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds AddressUpdateFragment.
   */
  private AddressUpdatePresenter getAddressUpdatePresenter() {
    return new AddressUpdatePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds CategoryGoodsFragment.
   */
  private CategoryGoodsPresenter getCategoryGoodsPresenter() {
    return new CategoryGoodsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds NearStoreFragment; note Nearby in the presenter name versus Near in the fragment name.
   */
  private NearbyStorePresenter getNearbyStorePresenter() {
    return new NearbyStorePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by OrderChildNewFragment and SelfPickChildFragment. For example, injecting one of each
   * yields two separate NewOrderPresenter objects, one per fragment.
   */
  private NewOrderPresenter getNewOrderPresenter() {
    return new NewOrderPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ApplyRealNameFragment.
   */
  private ApplyRealNamePresenter getApplyRealNamePresenter() {
    return new ApplyRealNamePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ApplyLicenseFragment.
   */
  private ApplyLicensePresenter getApplyLicensePresenter() {
    return new ApplyLicensePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by OrderDetailsNewFragment and RetailOrderDetailFragment, again with a new instance on
   * every call.
   */
  private NewOrderDetailsPresenter getNewOrderDetailsPresenter() {
    return new NewOrderDetailsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyCollectionFragment.
   */
  private MyCollectionPresenter getMyCollectionPresenter() {
    return new MyCollectionPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds CommentFragment.
   */
  private RetailCommentPresenter getRetailCommentPresenter() {
    return new RetailCommentPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds IncomeFragment.
   */
  private IncomePresenter getIncomePresenter() {
    return new IncomePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchGoodsFragment. The result-list screen SearchGoodsListFragment uses
   * SearchGoodsListPresenter, so the two goods-search fragments have separate presenters.
   */
  private NewSearchGoodsPresenter getNewSearchGoodsPresenter() {
    return new NewSearchGoodsPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchStoreFragment; SearchStoreListFragment has its own SearchStoreListPresenter.
   */
  private NewSearchStorePresenter getNewSearchStorePresenter() {
    return new NewSearchStorePresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ConfirmOrderFragment, where the presenter is named for placing an order rather than for
   * confirming it.
   */
  private PlaceOrderPresenter getPlaceOrderPresenter() {
    return new PlaceOrderPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchGoodsListFragment.
   */
  private SearchGoodsListPresenter getSearchGoodsListPresenter() {
    return new SearchGoodsListPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchStoreListFragment.
   */
  private SearchStoreListPresenter getSearchStoreListPresenter() {
    return new SearchStoreListPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds KillGoodsDetailsFragment.
   */
  private GoodsDetailsKillPresenter getGoodsDetailsKillPresenter() {
    return new GoodsDetailsKillPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SpecialtyFragment.
   */
  private SpecialtyPresenter getSpecialtyPresenter() {
    return new SpecialtyPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds BindAccountFragment.
   */
  private BindAccountPresenter getBindAccountPresenter() {
    return new BindAccountPresenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds H5FreeBuyFragment; the word order of FreeBuy and H5 is swapped between the two class
   * names.
   */
  private FreeBuyH5Presenter getFreeBuyH5Presenter() {
    return new FreeBuyH5Presenter(
        Preconditions.checkNotNull(
            appComponent.getDataManager(),
            "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wires the only binding this component keeps state for.
   * FragmentModule_ProvideActivityFactory.create builds a factory over the module, and
   * DoubleCheck.provider wraps it. The module's activity-providing method then runs once
   * successfully for this component: the first get() calls it and stores the result, and later
   * get() calls return the stored Activity, with locking so concurrent first calls still see one
   * value.
   */
  private void initialize(
      final FragmentModule fragmentModuleParam, final AppComponent appComponentParam) {
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(fragmentModuleParam));
  }

  @Override
  public Activity getActivity() {
    // Returns the memoized Activity. Two calls on the same component return the same object, while
    // two components built with different FragmentModule instances each ask their own module.
    return provideActivityProvider.get();
  }

  /**
   * Each public inject overload only forwards to its private injectX helper and ignores the
   * returned fragment. Java picks the overload from the argument's compile-time type, so callers
   * must hold the concrete fragment type for the right presenter to be chosen.
   */
  @Override
  public void inject(KillGoodsFragment killGoodsFragment) {
    injectKillGoodsFragment(killGoodsFragment);
  }

  @Override
  public void inject(ExpressAddAddressFragment expressAddAddressFragment) {
    injectExpressAddAddressFragment(expressAddAddressFragment);
  }

  @Override
  public void inject(ExpressAddressBookFragment expressAddressBookFragment) {
    injectExpressAddressBookFragment(expressAddressBookFragment);
  }

  @Override
  public void inject(ExpressCreateOrderFragment expressCreateOrderFragment) {
    injectExpressCreateOrderFragment(expressCreateOrderFragment);
  }

  @Override
  public void inject(LoginMainFragment loginMainFragment) {
    injectLoginMainFragment(loginMainFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    injectRegisterFragment(registerFragment);
  }

  @Override
  public void inject(ForgetPasswordFragment forgetPasswordFragment) {
    injectForgetPasswordFragment(forgetPasswordFragment);
  }

  @Override
  public void inject(ExpressOrderChildFragment expressOrderChildFragment) {
    injectExpressOrderChildFragment(expressOrderChildFragment);
  }

  @Override
  public void inject(RealNameDistinguishFragment realNameDistinguishFragment) {
    injectRealNameDistinguishFragment(realNameDistinguishFragment);
  }

  /**
   * Calling inject again on the same MineFragment overwrites its mPresenter with a newly built
   * MinePresenter, and the earlier presenter is no longer referenced from the fragment.
   */
  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  @Override
  public void inject(RedEnvelopesChildFragment redEnvelopesChildFragment) {
    injectRedEnvelopesChildFragment(redEnvelopesChildFragment);
  }

  @Override
  public void inject(FlowingWaterChildFragment flowingWaterChildFragment) {
    injectFlowingWaterChildFragment(flowingWaterChildFragment);
  }

  @Override
  public void inject(RechargeFragment rechargeFragment) {
    injectRechargeFragment(rechargeFragment);
  }

  @Override
  public void inject(ErrandOrderChildFragment errandOrderChildFragment) {
    injectErrandOrderChildFragment(errandOrderChildFragment);
  }

  @Override
  public void inject(ExpressOrderDetailFragment expressOrderDetailFragment) {
    injectExpressOrderDetailFragment(expressOrderDetailFragment);
  }

  @Override
  public void inject(ExpressOrderPayFragment expressOrderPayFragment) {
    injectExpressOrderPayFragment(expressOrderPayFragment);
  }

  @Override
  public void inject(UpdateUserInfoFragment updateUserInfoFragment) {
    injectUpdateUserInfoFragment(updateUserInfoFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(ErrandAddressAddFragment errandAddressAddFragment) {
    injectErrandAddressAddFragment(errandAddressAddFragment);
  }

  @Override
  public void inject(ErrandAddressBookFragment errandAddressBookFragment) {
    injectErrandAddressBookFragment(errandAddressBookFragment);
  }

  @Override
  public void inject(MyAddressFragment myAddressFragment) {
    injectMyAddressFragment(myAddressFragment);
  }

  @Override
  public void inject(ErrandCreateOrderFragment errandCreateOrderFragment) {
    injectErrandCreateOrderFragment(errandCreateOrderFragment);
  }

  @Override
  public void inject(ErrandOrderDetailsFragment errandOrderDetailsFragment) {
    injectErrandOrderDetailsFragment(errandOrderDetailsFragment);
  }

  @Override
  public void inject(ExpressOrderLogisticsFragment expressOrderLogisticsFragment) {
    injectExpressOrderLogisticsFragment(expressOrderLogisticsFragment);
  }

  @Override
  public void inject(ErrandOrderSearchFragment errandOrderSearchFragment) {
    injectErrandOrderSearchFragment(errandOrderSearchFragment);
  }

  @Override
  public void inject(ExpressOrderSearchFragment expressOrderSearchFragment) {
    injectExpressOrderSearchFragment(expressOrderSearchFragment);
  }

  @Override
  public void inject(WalletFragment walletFragment) {
    injectWalletFragment(walletFragment);
  }

  @Override
  public void inject(BigCustomerWaterFragment bigCustomerWaterFragment) {
    injectBigCustomerWaterFragment(bigCustomerWaterFragment);
  }

  @Override
  public void inject(BigCustomerSubmitFragment bigCustomerSubmitFragment) {
    injectBigCustomerSubmitFragment(bigCustomerSubmitFragment);
  }

  @Override
  public void inject(BigCustomerManagerFragment bigCustomerManagerFragment) {
    injectBigCustomerManagerFragment(bigCustomerManagerFragment);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    injectShoppingCartFragment(shoppingCartFragment);
  }

  @Override
  public void inject(RetailMineFragment retailMineFragment) {
    injectRetailMineFragment(retailMineFragment);
  }

  @Override
  public void inject(ApplyShopFragment applyShopFragment) {
    injectApplyShopFragment(applyShopFragment);
  }

  @Override
  public void inject(SelectAgentFragment selectAgentFragment) {
    injectSelectAgentFragment(selectAgentFragment);
  }

  @Override
  public void inject(GoodsDetailsFragment goodsDetailsFragment) {
    injectGoodsDetailsFragment(goodsDetailsFragment);
  }

  @Override
  public void inject(StoreChildCommentFragment storeChildCommentFragment) {
    injectStoreChildCommentFragment(storeChildCommentFragment);
  }

  @Override
  public void inject(StoreChildGroupBuyFragment storeChildGroupBuyFragment) {
    injectStoreChildGroupBuyFragment(storeChildGroupBuyFragment);
  }

  @Override
  public void inject(StoreChildSingleItemFragment storeChildSingleItemFragment) {
    injectStoreChildSingleItemFragment(storeChildSingleItemFragment);
  }

  /**
   * StoreFragment and StoreChildGroupBuyFragment reach the same factory through different helpers,
   * yet still end up with distinct presenter objects.
   */
  @Override
  public void inject(StoreFragment storeFragment) {
    injectStoreFragment(storeFragment);
  }

  @Override
  public void inject(AddressManagerFragment addressManagerFragment) {
    injectAddressManagerFragment(addressManagerFragment);
  }

  @Override
  public void inject(NewHomePageFragment newHomePageFragment) {
    injectNewHomePageFragment(newHomePageFragment);
  }

  @Override
  public void inject(AddressUpdateFragment addressUpdateFragment) {
    injectAddressUpdateFragment(addressUpdateFragment);
  }

  @Override
  public void inject(CategoryGoodsFragment categoryGoodsFragment) {
    injectCategoryGoodsFragment(categoryGoodsFragment);
  }

  @Override
  public void inject(NearStoreFragment nearStoreFragment) {
    injectNearStoreFragment(nearStoreFragment);
  }

  @Override
  public void inject(OrderChildNewFragment orderChildNewFragment) {
    injectOrderChildNewFragment(orderChildNewFragment);
  }

  @Override
  public void inject(ApplyRealNameFragment applyRealNameFragment) {
    injectApplyRealNameFragment(applyRealNameFragment);
  }

  @Override
  public void inject(ApplyLicenseFragment applyLicenseFragment) {
    injectApplyLicenseFragment(applyLicenseFragment);
  }

  @Override
  public void inject(OrderDetailsNewFragment orderDetailsNewFragment) {
    injectOrderDetailsNewFragment(orderDetailsNewFragment);
  }

  @Override
  public void inject(MyCollectionFragment myCollectionFragment) {
    injectMyCollectionFragment(myCollectionFragment);
  }

  @Override
  public void inject(SelfPickChildFragment selfPickChildFragment) {
    injectSelfPickChildFragment(selfPickChildFragment);
  }

  @Override
  public void inject(RetailOrderDetailFragment retailOrderDetailFragment) {
    injectRetailOrderDetailFragment(retailOrderDetailFragment);
  }

  @Override
  public void inject(CommentFragment commentFragment) {
    injectCommentFragment(commentFragment);
  }

  @Override
  public void inject(IncomeFragment incomeFragment) {
    injectIncomeFragment(incomeFragment);
  }

  @Override
  public void inject(SearchGoodsFragment searchGoodsFragment) {
    injectSearchGoodsFragment(searchGoodsFragment);
  }

  @Override
  public void inject(SearchStoreFragment searchStoreFragment) {
    injectSearchStoreFragment(searchStoreFragment);
  }

  @Override
  public void inject(ConfirmOrderFragment confirmOrderFragment) {
    injectConfirmOrderFragment(confirmOrderFragment);
  }

  @Override
  public void inject(SearchGoodsListFragment searchGoodsListFragment) {
    injectSearchGoodsListFragment(searchGoodsListFragment);
  }

  @Override
  public void inject(SearchStoreListFragment searchStoreListFragment) {
    injectSearchStoreListFragment(searchStoreListFragment);
  }

  @Override
  public void inject(KillGoodsDetailsFragment killGoodsDetailsFragment) {
    injectKillGoodsDetailsFragment(killGoodsDetailsFragment);
  }

  @Override
  public void inject(SpecialtyFragment specialtyFragment) {
    injectSpecialtyFragment(specialtyFragment);
  }

  @Override
  public void inject(BindAccountFragment bindAccountFragment) {
    injectBindAccountFragment(bindAccountFragment);
  }

  @Override
  public void inject(H5FreeBuyFragment h5FreeBuyFragment) {
    injectH5FreeBuyFragment(h5FreeBuyFragment);
  }

  /**
   * Sets the fragment's mPresenter field through BaseFragment_MembersInjector and returns the same
   * instance. Every injectX helper below follows this single step, and nothing else on the
   * fragment is set here.
   */
  private KillGoodsFragment injectKillGoodsFragment(KillGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getKillGoodsListPresenter());
    return instance;
  }

  private ExpressAddAddressFragment injectExpressAddAddressFragment(
      ExpressAddAddressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressPresenter());
    return instance;
  }

  private ExpressAddressBookFragment injectExpressAddressBookFragment(
      ExpressAddressBookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressBookPresenter());
    return instance;
  }

  private ExpressCreateOrderFragment injectExpressCreateOrderFragment(
      ExpressCreateOrderFragment instance) {
    // ExpressCreateOrderFragment receives a DeliveryPresenter. Changing which presenter this
    // screen gets means changing this call and the factory it names.
    BaseFragment_MembersInjector.injectMPresenter(instance, getDeliveryPresenter());
    return instance;
  }

  private LoginMainFragment injectLoginMainFragment(LoginMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRegisterPresenter());
    return instance;
  }

  private ForgetPasswordFragment injectForgetPasswordFragment(ForgetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getForgetPasswordPresenter());
    return instance;
  }

  private ExpressOrderChildFragment injectExpressOrderChildFragment(
      ExpressOrderChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderPresenter());
    return instance;
  }

  private RealNameDistinguishFragment injectRealNameDistinguishFragment(
      RealNameDistinguishFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRealNameDistinguishPresenter());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  private RedEnvelopesChildFragment injectRedEnvelopesChildFragment(
      RedEnvelopesChildFragment instance) {
    // RedEnvelopesChildFragment is paired with RedPacketPresenter here; this line is the only link
    // between the two names.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRedPacketPresenter());
    return instance;
  }

  private FlowingWaterChildFragment injectFlowingWaterChildFragment(
      FlowingWaterChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getFlowingWaterPresenter());
    return instance;
  }

  private RechargeFragment injectRechargeFragment(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRechargePresenter());
    return instance;
  }

  private ErrandOrderChildFragment injectErrandOrderChildFragment(
      ErrandOrderChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderPresenter());
    return instance;
  }

  private ExpressOrderDetailFragment injectExpressOrderDetailFragment(
      ExpressOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderDetailPresenter());
    return instance;
  }

  private ExpressOrderPayFragment injectExpressOrderPayFragment(ExpressOrderPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getOrderPayPresenter());
    return instance;
  }

  private UpdateUserInfoFragment injectUpdateUserInfoFragment(UpdateUserInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getUserInfoPresenter());
    return instance;
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getHomePresenter());
    return instance;
  }

  private ErrandAddressAddFragment injectErrandAddressAddFragment(
      ErrandAddressAddFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandAddressPresenter());
    return instance;
  }

  private ErrandAddressBookFragment injectErrandAddressBookFragment(
      ErrandAddressBookFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandAddressBookPresenter());
    return instance;
  }

  private MyAddressFragment injectMyAddressFragment(MyAddressFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyAddressPresenter());
    return instance;
  }

  private ErrandCreateOrderFragment injectErrandCreateOrderFragment(
      ErrandCreateOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandCreateOrderPresenter());
    return instance;
  }

  private ErrandOrderDetailsFragment injectErrandOrderDetailsFragment(
      ErrandOrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderDetailsPresenter());
    return instance;
  }

  private ExpressOrderLogisticsFragment injectExpressOrderLogisticsFragment(
      ExpressOrderLogisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getLogisticsPresenter());
    return instance;
  }

  private ErrandOrderSearchFragment injectErrandOrderSearchFragment(
      ErrandOrderSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getErrandOrderSearchPresenter());
    return instance;
  }

  private ExpressOrderSearchFragment injectExpressOrderSearchFragment(
      ExpressOrderSearchFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getExpressOrderSearchPresenter());
    return instance;
  }

  private WalletFragment injectWalletFragment(WalletFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWalletPresenter());
    return instance;
  }

  private BigCustomerWaterFragment injectBigCustomerWaterFragment(
      BigCustomerWaterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerWaterPresenter());
    return instance;
  }

  private BigCustomerSubmitFragment injectBigCustomerSubmitFragment(
      BigCustomerSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerSubmitPresenter());
    return instance;
  }

  private BigCustomerManagerFragment injectBigCustomerManagerFragment(
      BigCustomerManagerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBigCustomerManagerPresenter());
    return instance;
  }

  private ShoppingCartFragment injectShoppingCartFragment(ShoppingCartFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getShoppingCartPresenter());
    return instance;
  }

  private RetailMineFragment injectRetailMineFragment(RetailMineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailMinePresenter());
    return instance;
  }

  private ApplyShopFragment injectApplyShopFragment(ApplyShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyShopPresenter());
    return instance;
  }

  private SelectAgentFragment injectSelectAgentFragment(SelectAgentFragment instance) {
    // SelectAgentFragment is paired with AgentPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getAgentPresenter());
    return instance;
  }

  private GoodsDetailsFragment injectGoodsDetailsFragment(GoodsDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoodsDetailsPresenter());
    return instance;
  }

  private StoreChildCommentFragment injectStoreChildCommentFragment(
      StoreChildCommentFragment instance) {
    // The store's comment tab gets CommentPresenter, not StorePresenter, unlike its group-buy
    // sibling and the store page.
    BaseFragment_MembersInjector.injectMPresenter(instance, getCommentPresenter());
    return instance;
  }

  private StoreChildGroupBuyFragment injectStoreChildGroupBuyFragment(
      StoreChildGroupBuyFragment instance) {
    // The group-buy tab receives a StorePresenter, the same class StoreFragment uses, but through
    // a separate factory call and so a separate object.
    BaseFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
    return instance;
  }

  private StoreChildSingleItemFragment injectStoreChildSingleItemFragment(
      StoreChildSingleItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSingleItemPresenter());
    return instance;
  }

  private StoreFragment injectStoreFragment(StoreFragment instance) {
    // StoreFragment's own StorePresenter, created independently of the one its group-buy child
    // receives.
    BaseFragment_MembersInjector.injectMPresenter(instance, getStorePresenter());
    return instance;
  }

  private AddressManagerFragment injectAddressManagerFragment(AddressManagerFragment instance) {
    // AddressManagerFragment is paired with RetailAddressPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailAddressPresenter());
    return instance;
  }

  private NewHomePageFragment injectNewHomePageFragment(NewHomePageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewHomePresenter());
    return instance;
  }

  private AddressUpdateFragment injectAddressUpdateFragment(AddressUpdateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getAddressUpdatePresenter());
    return instance;
  }

  private CategoryGoodsFragment injectCategoryGoodsFragment(CategoryGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getCategoryGoodsPresenter());
    return instance;
  }

  private NearStoreFragment injectNearStoreFragment(NearStoreFragment instance) {
    // NearStoreFragment receives NearbyStorePresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNearbyStorePresenter());
    return instance;
  }

  private OrderChildNewFragment injectOrderChildNewFragment(OrderChildNewFragment instance) {
    // OrderChildNewFragment receives a NewOrderPresenter; SelfPickChildFragment below gets another
    // instance of that class.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderPresenter());
    return instance;
  }

  private ApplyRealNameFragment injectApplyRealNameFragment(ApplyRealNameFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyRealNamePresenter());
    return instance;
  }

  private ApplyLicenseFragment injectApplyLicenseFragment(ApplyLicenseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getApplyLicensePresenter());
    return instance;
  }

  private OrderDetailsNewFragment injectOrderDetailsNewFragment(OrderDetailsNewFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderDetailsPresenter());
    return instance;
  }

  private MyCollectionFragment injectMyCollectionFragment(MyCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMyCollectionPresenter());
    return instance;
  }

  private SelfPickChildFragment injectSelfPickChildFragment(SelfPickChildFragment instance) {
    // SelfPickChildFragment reuses the NewOrderPresenter class with a fresh instance, so any
    // change to that presenter affects both order list screens.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderPresenter());
    return instance;
  }

  private RetailOrderDetailFragment injectRetailOrderDetailFragment(
      RetailOrderDetailFragment instance) {
    // RetailOrderDetailFragment shares the NewOrderDetailsPresenter class with
    // OrderDetailsNewFragment, each with its own instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewOrderDetailsPresenter());
    return instance;
  }

  private CommentFragment injectCommentFragment(CommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getRetailCommentPresenter());
    return instance;
  }

  private IncomeFragment injectIncomeFragment(IncomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getIncomePresenter());
    return instance;
  }

  private SearchGoodsFragment injectSearchGoodsFragment(SearchGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewSearchGoodsPresenter());
    return instance;
  }

  private SearchStoreFragment injectSearchStoreFragment(SearchStoreFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewSearchStorePresenter());
    return instance;
  }

  private ConfirmOrderFragment injectConfirmOrderFragment(ConfirmOrderFragment instance) {
    // ConfirmOrderFragment receives a PlaceOrderPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getPlaceOrderPresenter());
    return instance;
  }

  private SearchGoodsListFragment injectSearchGoodsListFragment(SearchGoodsListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSearchGoodsListPresenter());
    return instance;
  }

  private SearchStoreListFragment injectSearchStoreListFragment(SearchStoreListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSearchStoreListPresenter());
    return instance;
  }

  private KillGoodsDetailsFragment injectKillGoodsDetailsFragment(
      KillGoodsDetailsFragment instance) {
    // KillGoodsDetailsFragment receives GoodsDetailsKillPresenter, while the plain details
    // fragment gets GoodsDetailsPresenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, getGoodsDetailsKillPresenter());
    return instance;
  }

  private SpecialtyFragment injectSpecialtyFragment(SpecialtyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSpecialtyPresenter());
    return instance;
  }

  private BindAccountFragment injectBindAccountFragment(BindAccountFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getBindAccountPresenter());
    return instance;
  }

  private H5FreeBuyFragment injectH5FreeBuyFragment(H5FreeBuyFragment instance) {
    // H5FreeBuyFragment receives FreeBuyH5Presenter, the last pairing in this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, getFreeBuyH5Presenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters may be called in any order and more than once, and
   * the last non-null value is the one kept.
   */
  public static final class Builder {
    /**
     * Null until fragmentModule(...) is called; build() refuses to proceed while it is still null.
     */
    private FragmentModule fragmentModule;

    /**
     * Null until appComponent(...) is called; it becomes the DataManager source for every
     * presenter the built component creates.
     */
    private AppComponent appComponent;

    /**
     * Private so that Builder instances come only from DaggerFragmentComponent.builder().
     */
    private Builder() {}

    /**
     * Rejects null immediately with NullPointerException via checkNotNull, so a bad argument fails
     * at this call rather than at build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Same immediate null rejection as fragmentModule(...), and it returns this so the calls can
     * be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class. For example,
     * omitting appComponent(...) passes the module check and then fails on the second check. Each
     * build() call creates an independent component with its own memoized Activity provider, even
     * when the same Builder is reused.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}

/*
 * Dagger members injector for the group-buy fragment. Each injectMembers call takes a
 * StorePresenter from its provider and stores it in the fragment's mPresenter through the base
 * fragment's injector. The fragment's initInject reaches it through the fragment component.
 */
package com.belrivia.ui.newretail.store;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildGroupBuyFragment_MembersInjector implements MembersInjector<StoreChildGroupBuyFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreChildGroupBuyFragment_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreChildGroupBuyFragment> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreChildGroupBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreChildGroupBuyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the presenter to a RetailOrderDetailFragment for Dagger. The provider is held from
 * construction, and create simply calls the constructor. For each fragment injected, injectMembers
 * calls get() on the provider and passes the result to the base fragment's injector, which sets
 * mPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailOrderDetailFragment_MembersInjector implements MembersInjector<RetailOrderDetailFragment> {
  private final Provider<NewOrderDetailsPresenter> mPresenterProvider;

  public RetailOrderDetailFragment_MembersInjector(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetailOrderDetailFragment> create(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    return new RetailOrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetailOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

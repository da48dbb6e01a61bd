/*
 * Supplies BigCustomerSubmitFragment with its presenter. Dagger's MembersInjector contract is met
 * by pulling one presenter from the provider per injectMembers call and passing it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the field declared in BaseFragment.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.BigCustomerSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigCustomerSubmitFragment_MembersInjector implements MembersInjector<BigCustomerSubmitFragment> {
  private final Provider<BigCustomerSubmitPresenter> mPresenterProvider;

  public BigCustomerSubmitFragment_MembersInjector(
      Provider<BigCustomerSubmitPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerSubmitFragment> create(
      Provider<BigCustomerSubmitPresenter> mPresenterProvider) {
    return new BigCustomerSubmitFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerSubmitFragment instance) {
    // The provider is queried on every call, so presenter sharing between fragments depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

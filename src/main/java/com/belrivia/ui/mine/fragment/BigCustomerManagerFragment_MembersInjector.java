/*
 * Supplies BigCustomerManagerFragment with its presenter. Dagger's MembersInjector contract is met
 * by pulling one presenter from the provider per injectMembers call and handing it to
 * BaseFragment_MembersInjector.injectMPresenter, which sets the field declared in BaseFragment.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.BigCustomerManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigCustomerManagerFragment_MembersInjector implements MembersInjector<BigCustomerManagerFragment> {
  private final Provider<BigCustomerManagerPresenter> mPresenterProvider;

  public BigCustomerManagerFragment_MembersInjector(
      Provider<BigCustomerManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerManagerFragment> create(
      Provider<BigCustomerManagerPresenter> mPresenterProvider) {
    return new BigCustomerManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerManagerFragment instance) {
    // The provider is asked each time, so whether two fragments share a presenter depends on the
    // provider's scope, not on this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

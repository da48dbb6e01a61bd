/*
 * Puts the fragment's presenter into it through Dagger's MembersInjector interface. create wraps a
 * presenter provider, and each injectMembers call asks that provider for a presenter and hands it
 * to the base-fragment setter, which writes the presenter field.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.address.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressAddAddressFragment_MembersInjector implements MembersInjector<ExpressAddAddressFragment> {
  private final Provider<AddressPresenter> mPresenterProvider;

  public ExpressAddAddressFragment_MembersInjector(Provider<AddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressAddAddressFragment> create(Provider<AddressPresenter> mPresenterProvider) {
    return new ExpressAddAddressFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressAddAddressFragment instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider's binding
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

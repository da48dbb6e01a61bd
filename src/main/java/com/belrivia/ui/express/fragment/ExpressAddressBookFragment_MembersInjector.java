/*
 * Puts the address-book fragment's presenter into it through Dagger's MembersInjector interface.
 * create wraps a presenter provider, and each injectMembers call asks that provider for a
 * presenter and hands it to the base-fragment setter, which writes the presenter field.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.address.AddressBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressAddressBookFragment_MembersInjector implements MembersInjector<ExpressAddressBookFragment> {
  private final Provider<AddressBookPresenter> mPresenterProvider;

  public ExpressAddressBookFragment_MembersInjector(Provider<AddressBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressAddressBookFragment> create(Provider<AddressBookPresenter> mPresenterProvider) {
    return new ExpressAddressBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressAddressBookFragment instance) {
    // Whether get() returns a new presenter or a shared one depends on how the provider's binding
    // is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

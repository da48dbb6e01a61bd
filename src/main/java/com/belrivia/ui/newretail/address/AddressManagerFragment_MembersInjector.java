/*
 * Supplies AddressManagerFragment's presenter through Dagger. injectMembers takes a presenter from
 * the provider and stores it through the base fragment's injector. Injection has to happen before
 * initEventAndData, which uses mPresenter.
 */
package com.belrivia.ui.newretail.address;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.RetailAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressManagerFragment_MembersInjector implements MembersInjector<AddressManagerFragment> {
  private final Provider<RetailAddressPresenter> mPresenterProvider;

  public AddressManagerFragment_MembersInjector(Provider<RetailAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressManagerFragment> create(Provider<RetailAddressPresenter> mPresenterProvider) {
    return new AddressManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressManagerFragment instance) {
    // Each call takes a value from provider.get(); whether it is a new presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

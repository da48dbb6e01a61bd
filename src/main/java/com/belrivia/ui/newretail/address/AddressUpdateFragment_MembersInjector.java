/*
 * Supplies the fragment's presenter: injectMembers takes an AddressUpdatePresenter from the
 * provider given at construction and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.address;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.AddressUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressUpdateFragment_MembersInjector implements MembersInjector<AddressUpdateFragment> {
  private final Provider<AddressUpdatePresenter> mPresenterProvider;

  public AddressUpdateFragment_MembersInjector(Provider<AddressUpdatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddressUpdateFragment> create(
      Provider<AddressUpdatePresenter> mPresenterProvider) {
    return new AddressUpdateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddressUpdateFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on how the
    // provider was built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector that puts an ErrandAddressBookPresenter into ErrandAddressBookFragment's
 * base-class presenter field. It must run, through initInject, before the fragment's first
 * presenter call in initEventAndData.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.address.ErrandAddressBookPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandAddressBookFragment_MembersInjector
    implements MembersInjector<ErrandAddressBookFragment> {
  private final Provider<ErrandAddressBookPresenter> mPresenterProvider;

  public ErrandAddressBookFragment_MembersInjector(
      Provider<ErrandAddressBookPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the generated component; it behaves the same as the constructor.
   */
  public static MembersInjector<ErrandAddressBookFragment> create(
      Provider<ErrandAddressBookPresenter> mPresenterProvider) {
    return new ErrandAddressBookFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandAddressBookFragment instance) {
    // Asks the provider on each injection and writes through the base fragment's injector, because
    // mPresenter is declared in the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger members injector that puts an ErrandAddressPresenter into ErrandAddressAddFragment's
 * base-class presenter field. The provider is held from construction, and injectMembers must run
 * before the fragment uses mPresenter.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.address.ErrandAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandAddressAddFragment_MembersInjector
    implements MembersInjector<ErrandAddressAddFragment> {
  private final Provider<ErrandAddressPresenter> mPresenterProvider;

  public ErrandAddressAddFragment_MembersInjector(
      Provider<ErrandAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory used by the generated component; it behaves the same as the constructor.
   */
  public static MembersInjector<ErrandAddressAddFragment> create(
      Provider<ErrandAddressPresenter> mPresenterProvider) {
    return new ErrandAddressAddFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandAddressAddFragment instance) {
    // Asks the provider on every injection, so whether two fragments share a presenter depends on
    // the provider's scope. The write goes through the base fragment's injector because the field
    // belongs to the base class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

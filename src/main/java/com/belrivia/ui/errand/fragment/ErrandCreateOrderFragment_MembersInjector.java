/*
 * Supplies an ErrandCreateOrderFragment with its presenter for Dagger: create wraps a Provider,
 * and injectMembers takes one presenter from it and passes it to the shared BaseFragment injection
 * routine.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.order.ErrandCreateOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandCreateOrderFragment_MembersInjector
    implements MembersInjector<ErrandCreateOrderFragment> {
  private final Provider<ErrandCreateOrderPresenter> mPresenterProvider;

  public ErrandCreateOrderFragment_MembersInjector(
      Provider<ErrandCreateOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrandCreateOrderFragment> create(
      Provider<ErrandCreateOrderPresenter> mPresenterProvider) {
    return new ErrandCreateOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandCreateOrderFragment instance) {
    // The provider is asked again on every call, and the field assignment itself happens in
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Fills in ErrandOrderDetailsFragment's presenter for Dagger. create wraps a Provider of
 * ErrandOrderDetailsPresenter, and each injectMembers call takes one presenter from it and passes
 * it, together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.order.ErrandOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandOrderDetailsFragment_MembersInjector implements MembersInjector<ErrandOrderDetailsFragment> {
  private final Provider<ErrandOrderDetailsPresenter> mPresenterProvider;

  public ErrandOrderDetailsFragment_MembersInjector(Provider<ErrandOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrandOrderDetailsFragment> create(
      Provider<ErrandOrderDetailsPresenter> mPresenterProvider) {
    return new ErrandOrderDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandOrderDetailsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

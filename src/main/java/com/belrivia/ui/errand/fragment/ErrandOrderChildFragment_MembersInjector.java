/*
 * Fills in ErrandOrderChildFragment's presenter for Dagger. create wraps a Provider of
 * ErrandOrderPresenter, and each injectMembers call takes one presenter from it and passes it,
 * together with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.order.ErrandOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandOrderChildFragment_MembersInjector implements MembersInjector<ErrandOrderChildFragment> {
  private final Provider<ErrandOrderPresenter> mPresenterProvider;

  public ErrandOrderChildFragment_MembersInjector(Provider<ErrandOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrandOrderChildFragment> create(
      Provider<ErrandOrderPresenter> mPresenterProvider) {
    return new ErrandOrderChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandOrderChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

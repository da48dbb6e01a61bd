/*
 * Gives an ErrandOrderSearchFragment its presenter: injectMembers takes one from the provider and
 * passes it to BaseFragment_MembersInjector.injectMPresenter, which sets the fragment's
 * mPresenter.
 */
package com.belrivia.ui.errand.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.order.ErrandOrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrandOrderSearchFragment_MembersInjector implements MembersInjector<ErrandOrderSearchFragment> {
  private final Provider<ErrandOrderSearchPresenter> mPresenterProvider;

  public ErrandOrderSearchFragment_MembersInjector(
      Provider<ErrandOrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ErrandOrderSearchFragment> create(
      Provider<ErrandOrderSearchPresenter> mPresenterProvider) {
    return new ErrandOrderSearchFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ErrandOrderSearchFragment instance) {
    // Calls provider.get() on every injection; whether that yields a new presenter depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * A Dagger MembersInjector that sets the fragment's presenter from a Provider, reusing the base
 * fragment's injection routine.
 */
package com.belrivia.ui.web.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.order.FreeBuyH5Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class H5FreeBuyFragment_MembersInjector implements MembersInjector<H5FreeBuyFragment> {
  private final Provider<FreeBuyH5Presenter> mPresenterProvider;

  public H5FreeBuyFragment_MembersInjector(Provider<FreeBuyH5Presenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<H5FreeBuyFragment> create(
      Provider<FreeBuyH5Presenter> mPresenterProvider) {
    return new H5FreeBuyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(H5FreeBuyFragment instance) {
    // The provider is asked once per call, so its scope decides whether fragments share a
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

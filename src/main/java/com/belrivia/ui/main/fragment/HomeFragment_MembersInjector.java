/*
 * Dagger members injector for HomeFragment. It keeps a HomePresenter provider, and each
 * injectMembers call fetches a presenter and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.main.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.main.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() is called once per injection, so whether fragments share one presenter depends on the
    // scope of the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

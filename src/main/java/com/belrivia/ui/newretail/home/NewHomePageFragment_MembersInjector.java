/*
 * Supplies a NewHomePageFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes one NewHomePresenter from that provider and passes it, with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.home;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHomePageFragment_MembersInjector implements MembersInjector<NewHomePageFragment> {
  private final Provider<NewHomePresenter> mPresenterProvider;

  public NewHomePageFragment_MembersInjector(Provider<NewHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NewHomePageFragment> create(
      Provider<NewHomePresenter> mPresenterProvider) {
    return new NewHomePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NewHomePageFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

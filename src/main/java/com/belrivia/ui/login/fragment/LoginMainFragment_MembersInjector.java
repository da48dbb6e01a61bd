/*
 * Dagger members injector for LoginMainFragment. It holds the LoginPresenter provider, and each
 * injectMembers call asks the provider for a presenter and stores it in the fragment's mPresenter
 * through BaseFragment_MembersInjector; create is the static factory.
 */
package com.belrivia.ui.login.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.login.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginMainFragment_MembersInjector implements MembersInjector<LoginMainFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginMainFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginMainFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

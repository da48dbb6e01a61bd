/*
 * Gives RegisterFragment its presenter. injectMembers asks mPresenterProvider for an instance on
 * each call and passes it to BaseFragment_MembersInjector.injectMPresenter. That helper sets the
 * field the fragment uses as mPresenter.
 */
package com.belrivia.ui.login.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.login.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector
    implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> mPresenterProvider) {

    return new RegisterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {

    // The fragment receives whatever the provider returns on this call; its scope decides whether
    // that is a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives an UpdateUserInfoFragment its presenter: create wraps a provider, and injectMembers takes
 * a UserInfoPresenter from it and stores it on the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfoFragment_MembersInjector implements MembersInjector<UpdateUserInfoFragment> {
  private final Provider<UserInfoPresenter> mPresenterProvider;

  public UpdateUserInfoFragment_MembersInjector(Provider<UserInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateUserInfoFragment> create(
      Provider<UserInfoPresenter> mPresenterProvider) {
    return new UpdateUserInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfoFragment instance) {
    // The provider is asked once for each injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

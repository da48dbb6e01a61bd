/*
 * Dagger injector for ForgetPasswordFragment: each injectMembers call takes a
 * ForgetPasswordPresenter from the provider and stores it through the shared BaseFragment
 * presenter setter, so the fragment's mPresenter is set before use.
 */
package com.belrivia.ui.login.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.login.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordFragment_MembersInjector implements MembersInjector<ForgetPasswordFragment> {
  private final Provider<ForgetPasswordPresenter> mPresenterProvider;

  public ForgetPasswordFragment_MembersInjector(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordFragment> create(
      Provider<ForgetPasswordPresenter> mPresenterProvider) {
    return new ForgetPasswordFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Dagger injector for BindAccountFragment: it asks its provider for a BindAccountPresenter and
 * stores it in the fragment through the base-class presenter setter.
 */
package com.belrivia.ui.login.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.BindAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindAccountFragment_MembersInjector implements MembersInjector<BindAccountFragment> {
  private final Provider<BindAccountPresenter> mPresenterProvider;

  public BindAccountFragment_MembersInjector(Provider<BindAccountPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindAccountFragment> create(
      Provider<BindAccountPresenter> mPresenterProvider) {
    return new BindAccountFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindAccountFragment instance) {
    // A new get() call happens on each injection, so scoping depends on how the provider was
    // built.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies StoreFragment with its StorePresenter. create wraps a Provider, and each injectMembers
 * call takes a presenter from that Provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter together with the fragment.
 */
package com.belrivia.ui.newretail.store;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreFragment_MembersInjector implements MembersInjector<StoreFragment> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreFragment_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreFragment> create(Provider<StorePresenter> mPresenterProvider) {
    return new StoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreFragment instance) {
    // Provider.get is called once per injection, and the result goes straight to the base-class
    // setter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

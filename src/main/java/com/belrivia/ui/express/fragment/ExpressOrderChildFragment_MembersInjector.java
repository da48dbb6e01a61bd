/*
 * Supplies an ExpressOrderChildFragment with its presenter. create wraps a Provider, and each
 * injectMembers call takes a presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter, which stores it on the instance.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.ExpressOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderChildFragment_MembersInjector implements MembersInjector<ExpressOrderChildFragment> {
  private final Provider<ExpressOrderPresenter> mPresenterProvider;

  public ExpressOrderChildFragment_MembersInjector(Provider<ExpressOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderChildFragment> create(Provider<ExpressOrderPresenter> mPresenterProvider) {
    return new ExpressOrderChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderChildFragment instance) {
    // Provider.get() is called on each injection, so whether fragments share one presenter depends
    // on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

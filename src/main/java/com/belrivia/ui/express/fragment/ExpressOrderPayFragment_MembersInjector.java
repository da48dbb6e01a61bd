/*
 * Injects an OrderPayPresenter into an ExpressOrderPayFragment. Each injectMembers call takes one
 * presenter from the provider and stores it through BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.OrderPayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderPayFragment_MembersInjector implements MembersInjector<ExpressOrderPayFragment> {
  private final Provider<OrderPayPresenter> mPresenterProvider;

  public ExpressOrderPayFragment_MembersInjector(Provider<OrderPayPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that simply wraps the given provider in a new injector.
   */
  public static MembersInjector<ExpressOrderPayFragment> create(
      Provider<OrderPayPresenter> mPresenterProvider) {
    return new ExpressOrderPayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderPayFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies an OrderDetailsNewFragment with its presenter: injectMembers pulls a
 * NewOrderDetailsPresenter from the provider and passes it to
 * BaseFragment_MembersInjector.injectMPresenter, the same path the list fragment uses.
 */
package com.belrivia.ui.newretail.order;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsNewFragment_MembersInjector implements MembersInjector<OrderDetailsNewFragment> {
  private final Provider<NewOrderDetailsPresenter> mPresenterProvider;

  public OrderDetailsNewFragment_MembersInjector(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailsNewFragment> create(
      Provider<NewOrderDetailsPresenter> mPresenterProvider) {
    return new OrderDetailsNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailsNewFragment instance) {
    // The provider is asked on each call, so scoping decides whether two detail screens share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects an OrderChildNewFragment by taking a NewOrderPresenter from the provider and passing it
 * to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.order;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderChildNewFragment_MembersInjector implements MembersInjector<OrderChildNewFragment> {
  private final Provider<NewOrderPresenter> mPresenterProvider;

  public OrderChildNewFragment_MembersInjector(Provider<NewOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderChildNewFragment> create(
      Provider<NewOrderPresenter> mPresenterProvider) {
    return new OrderChildNewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderChildNewFragment instance) {
    // The provider is asked on each injectMembers call, so whether fragments share one presenter
    // depends on how it is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

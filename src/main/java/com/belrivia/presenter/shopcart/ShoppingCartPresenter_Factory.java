/*
 * Dagger Factory for ShoppingCartPresenter: get() builds a new presenter from the Provider's
 * DataManager on each call, create() wraps a Provider in a factory, and newInstance() skips the
 * Provider entirely.
 */
package com.belrivia.presenter.shopcart;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ShoppingCartPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ShoppingCartPresenter get() {
    // No instance is cached, so two get() calls yield two separate presenters with separate
    // subscriptions.
    return new ShoppingCartPresenter(mDataManagerProvider.get());
  }

  public static ShoppingCartPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ShoppingCartPresenter_Factory(mDataManagerProvider);
  }

  public static ShoppingCartPresenter newInstance(DataManager mDataManager) {
    return new ShoppingCartPresenter(mDataManager);
  }
}

/*
 * Provides ErrandOrderDetailsPresenter instances for Dagger. get fetches a DataManager from the
 * stored Provider on every call and returns a new presenter each time. The static create wraps a
 * Provider in a factory, while newInstance builds a presenter from a DataManager directly.
 */
package com.belrivia.presenter.order;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandOrderDetailsPresenter_Factory implements Factory<ErrandOrderDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ErrandOrderDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ErrandOrderDetailsPresenter get() {
    return new ErrandOrderDetailsPresenter(dataManagerProvider.get());
  }

  public static ErrandOrderDetailsPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new ErrandOrderDetailsPresenter_Factory(dataManagerProvider);
  }

  public static ErrandOrderDetailsPresenter newInstance(DataManager dataManager) {
    return new ErrandOrderDetailsPresenter(dataManager);
  }
}

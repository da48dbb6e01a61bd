/*
 * Builds RetailMinePresenter instances for Dagger. get pulls a DataManager from the stored
 * Provider each time and returns a new presenter. The static create wraps a Provider in a factory,
 * and newInstance builds directly from a DataManager without one.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailMinePresenter_Factory implements Factory<RetailMinePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RetailMinePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RetailMinePresenter get() {
    return new RetailMinePresenter(dataManagerProvider.get());
  }

  public static RetailMinePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RetailMinePresenter_Factory(dataManagerProvider);
  }

  public static RetailMinePresenter newInstance(DataManager dataManager) {
    return new RetailMinePresenter(dataManager);
  }
}

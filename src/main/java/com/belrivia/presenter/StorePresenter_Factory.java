/*
 * Builds StorePresenter objects for Dagger. get() takes a DataManager from the held provider on
 * each call and builds a new presenter. create wraps a provider, and newInstance builds a
 * presenter from a given DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenter_Factory
    implements Factory<StorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public StorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public StorePresenter get() {
    // Each call builds a new presenter with the DataManager the provider returns at that moment.
    return new StorePresenter(dataManagerProvider.get());
  }

  public static StorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new StorePresenter_Factory(dataManagerProvider);
  }

  public static StorePresenter newInstance(DataManager dataManager) {
    return new StorePresenter(dataManager);
  }
}

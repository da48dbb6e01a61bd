/*
 * Dagger factory for NearbyStorePresenter. get() asks the provider for a DataManager and returns a
 * new presenter each time, while newInstance takes the DataManager directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearbyStorePresenter_Factory implements Factory<NearbyStorePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NearbyStorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NearbyStorePresenter get() {
    return new NearbyStorePresenter(dataManagerProvider.get());
  }

  public static NearbyStorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NearbyStorePresenter_Factory(dataManagerProvider);
  }

  public static NearbyStorePresenter newInstance(DataManager dataManager) {
    return new NearbyStorePresenter(dataManager);
  }
}

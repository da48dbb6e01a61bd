/*
 * Builds SingleItemPresenter objects for Dagger. get() takes a DataManager from the held provider
 * on each call and builds a new presenter. create wraps a provider, and newInstance builds a
 * presenter straight from a given DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleItemPresenter_Factory
    implements Factory<SingleItemPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SingleItemPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SingleItemPresenter get() {
    // The provider is asked again on every call, so each presenter receives whatever DataManager
    // the provider returns at that time.
    return new SingleItemPresenter(dataManagerProvider.get());
  }

  public static SingleItemPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SingleItemPresenter_Factory(dataManagerProvider);
  }

  public static SingleItemPresenter newInstance(DataManager dataManager) {
    return new SingleItemPresenter(dataManager);
  }
}

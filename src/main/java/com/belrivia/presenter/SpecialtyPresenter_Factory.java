/*
 * Builds SpecialtyPresenter objects for Dagger. get() takes a DataManager from the held provider
 * on every call and builds a new presenter. The static create wraps a provider in a factory, and
 * newInstance builds a presenter from a DataManager directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialtyPresenter_Factory
    implements Factory<SpecialtyPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public SpecialtyPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SpecialtyPresenter get() {
    // The provider is asked again on each call, so no presenter is reused through this factory.
    return new SpecialtyPresenter(dataManagerProvider.get());
  }

  public static SpecialtyPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new SpecialtyPresenter_Factory(dataManagerProvider);
  }

  public static SpecialtyPresenter newInstance(DataManager dataManager) {
    return new SpecialtyPresenter(dataManager);
  }
}

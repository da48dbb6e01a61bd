/*
 * Dagger factory for BindAccountPresenter. get() builds a presenter from whatever DataManager the
 * provider supplies. create wraps a provider, and newInstance builds a presenter straight from a
 * DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAccountPresenter_Factory implements Factory<BindAccountPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BindAccountPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BindAccountPresenter get() {
    // Asks the provider on every call and builds a new presenter, so this factory caches nothing.
    return new BindAccountPresenter(dataManagerProvider.get());
  }

  public static BindAccountPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new BindAccountPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider; the caller supplies the DataManager directly.
   */
  public static BindAccountPresenter newInstance(DataManager dataManager) {
    return new BindAccountPresenter(dataManager);
  }
}

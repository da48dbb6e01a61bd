package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GoodsDetailsKillPresenter. get() constructs a new presenter with a
 * DataManager taken from the provider each time. create wraps a provider, and newInstance builds
 * straight from a DataManager.
 */
public final class GoodsDetailsKillPresenter_Factory implements Factory<GoodsDetailsKillPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsDetailsKillPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsDetailsKillPresenter get() {
    // Calls the provider on every get, so no presenter instance is shared between calls.
    return new GoodsDetailsKillPresenter(dataManagerProvider.get());
  }

  public static GoodsDetailsKillPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoodsDetailsKillPresenter_Factory(dataManagerProvider);
  }

  /**
   * Lets callers build the presenter without going through a Provider.
   */
  public static GoodsDetailsKillPresenter newInstance(DataManager dataManager) {
    return new GoodsDetailsKillPresenter(dataManager);
  }
}

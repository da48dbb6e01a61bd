/*
 * Dagger factory that builds GoodsDetailsPresenter from a DataManager Provider. get() asks the
 * provider on each call and returns a new presenter every time. newInstance skips the provider and
 * uses the DataManager it is given.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailsPresenter_Factory implements Factory<GoodsDetailsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public GoodsDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsDetailsPresenter get() {
    return new GoodsDetailsPresenter(dataManagerProvider.get());
  }

  public static GoodsDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new GoodsDetailsPresenter_Factory(dataManagerProvider);
  }

  public static GoodsDetailsPresenter newInstance(DataManager dataManager) {
    return new GoodsDetailsPresenter(dataManager);
  }
}

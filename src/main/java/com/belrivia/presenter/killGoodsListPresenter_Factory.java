/*
 * Builds killGoodsListPresenter objects for Dagger. get() takes a DataManager from the held
 * provider on every call and builds a new presenter. The static create wraps a provider in a
 * factory, and newInstance builds a presenter from a given DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class killGoodsListPresenter_Factory
    implements Factory<killGoodsListPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public killGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public killGoodsListPresenter get() {
    // The provider is asked again on each call, so every get returns a separate presenter.
    return new killGoodsListPresenter(dataManagerProvider.get());
  }

  public static killGoodsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new killGoodsListPresenter_Factory(dataManagerProvider);
  }

  public static killGoodsListPresenter newInstance(DataManager dataManager) {
    return new killGoodsListPresenter(dataManager);
  }
}

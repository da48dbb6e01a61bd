/*
 * Dagger factory for CategoryGoodsPresenter. get() builds a new presenter on each call with a
 * DataManager from the provider. newInstance does the same from a DataManager given directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryGoodsPresenter_Factory implements Factory<CategoryGoodsPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CategoryGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CategoryGoodsPresenter get() {
    // No instance is kept; each call asks the provider again and returns a fresh presenter.
    return new CategoryGoodsPresenter(dataManagerProvider.get());
  }

  public static CategoryGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CategoryGoodsPresenter_Factory(dataManagerProvider);
  }

  public static CategoryGoodsPresenter newInstance(DataManager dataManager) {
    return new CategoryGoodsPresenter(dataManager);
  }
}

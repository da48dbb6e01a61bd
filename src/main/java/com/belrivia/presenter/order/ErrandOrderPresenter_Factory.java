/*
 * Creates ErrandOrderPresenter instances for Dagger. get draws a DataManager from the held
 * Provider on each call and builds a new presenter. The static create wraps a Provider in a
 * factory, and newInstance builds a presenter directly from a DataManager.
 */
package com.belrivia.presenter.order;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandOrderPresenter_Factory implements Factory<ErrandOrderPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ErrandOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ErrandOrderPresenter get() {
    return new ErrandOrderPresenter(dataManagerProvider.get());
  }

  public static ErrandOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ErrandOrderPresenter_Factory(dataManagerProvider);
  }

  public static ErrandOrderPresenter newInstance(DataManager dataManager) {
    return new ErrandOrderPresenter(dataManager);
  }
}

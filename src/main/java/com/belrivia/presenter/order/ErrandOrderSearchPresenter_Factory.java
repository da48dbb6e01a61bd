/*
 * Dagger Factory for ErrandOrderSearchPresenter. On every call, get() asks the stored Provider for
 * a DataManager and constructs a new presenter, so this factory caches no instance.
 */
package com.belrivia.presenter.order;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandOrderSearchPresenter_Factory implements Factory<ErrandOrderSearchPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ErrandOrderSearchPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ErrandOrderSearchPresenter get() {
    return new ErrandOrderSearchPresenter(dataManagerProvider.get());
  }

  public static ErrandOrderSearchPresenter_Factory create(
          Provider<DataManager> dataManagerProvider) {
    return new ErrandOrderSearchPresenter_Factory(dataManagerProvider);
  }

  /**
   * Builds a presenter directly from a ready DataManager, bypassing any Provider.
   */
  public static ErrandOrderSearchPresenter newInstance(DataManager dataManager) {
    return new ErrandOrderSearchPresenter(dataManager);
  }
}

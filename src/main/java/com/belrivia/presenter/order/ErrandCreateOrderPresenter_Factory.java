/*
 * Supplies ErrandCreateOrderPresenter instances for Dagger. Each get call draws a DataManager from
 * the held Provider and builds a new presenter. The static create wraps a Provider, and
 * newInstance builds a presenter directly from a given DataManager.
 */
package com.belrivia.presenter.order;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandCreateOrderPresenter_Factory implements Factory<ErrandCreateOrderPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ErrandCreateOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ErrandCreateOrderPresenter get() {
    return new ErrandCreateOrderPresenter(mDataManagerProvider.get());
  }

  public static ErrandCreateOrderPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ErrandCreateOrderPresenter_Factory(mDataManagerProvider);
  }

  public static ErrandCreateOrderPresenter newInstance(DataManager dataManager) {
    return new ErrandCreateOrderPresenter(dataManager);
  }
}

/*
 * Provides BigCustomerWaterPresenter for Dagger. get pulls a DataManager from the stored Provider
 * on each call and builds a new presenter. create makes a factory around a provider. newInstance
 * builds a presenter directly from a DataManager that is passed in.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerWaterPresenter_Factory implements Factory<BigCustomerWaterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerWaterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerWaterPresenter get() {
    return new BigCustomerWaterPresenter(dataManagerProvider.get());
  }

  public static BigCustomerWaterPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new BigCustomerWaterPresenter_Factory(dataManagerProvider);
  }

  public static BigCustomerWaterPresenter newInstance(DataManager dataManager) {
    return new BigCustomerWaterPresenter(dataManager);
  }
}

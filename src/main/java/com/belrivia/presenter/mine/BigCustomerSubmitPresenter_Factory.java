/*
 * Supplies BigCustomerSubmitPresenter for Dagger. Each get call asks the held Provider for a
 * DataManager and returns a new presenter. create builds the factory around a provider.
 * newInstance constructs a presenter straight from a given DataManager without touching any
 * provider.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerSubmitPresenter_Factory implements Factory<BigCustomerSubmitPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerSubmitPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerSubmitPresenter get() {
    return new BigCustomerSubmitPresenter(dataManagerProvider.get());
  }

  public static BigCustomerSubmitPresenter_Factory create(Provider<DataManager> dataManagerProvider
  ) {
    return new BigCustomerSubmitPresenter_Factory(dataManagerProvider);
  }

  public static BigCustomerSubmitPresenter newInstance(DataManager dataManager) {
    return new BigCustomerSubmitPresenter(dataManager);
  }
}

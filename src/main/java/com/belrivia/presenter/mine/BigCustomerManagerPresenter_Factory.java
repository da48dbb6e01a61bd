/*
 * Builds BigCustomerManagerPresenter instances for Dagger. Every get call takes a DataManager from
 * the stored Provider and constructs a new presenter, so nothing is cached here. create wraps a
 * provider in a new factory. newInstance skips the provider and builds directly from a DataManager
 * it is given.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BigCustomerManagerPresenter_Factory implements Factory<BigCustomerManagerPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public BigCustomerManagerPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BigCustomerManagerPresenter get() {
    return new BigCustomerManagerPresenter(dataManagerProvider.get());
  }

  public static BigCustomerManagerPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new BigCustomerManagerPresenter_Factory(dataManagerProvider);
  }

  public static BigCustomerManagerPresenter newInstance(DataManager dataManager) {
    return new BigCustomerManagerPresenter(dataManager);
  }
}

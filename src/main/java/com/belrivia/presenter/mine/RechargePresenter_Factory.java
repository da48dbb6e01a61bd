/*
 * Builds RechargePresenter for Dagger. Each get call creates a new presenter from the Provider's
 * current DataManager. create wraps a provider in a factory. newInstance builds directly from a
 * supplied DataManager.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RechargePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RechargePresenter get() {
    return new RechargePresenter(dataManagerProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RechargePresenter_Factory(dataManagerProvider);
  }

  public static RechargePresenter newInstance(DataManager dataManager) {
    return new RechargePresenter(dataManager);
  }
}

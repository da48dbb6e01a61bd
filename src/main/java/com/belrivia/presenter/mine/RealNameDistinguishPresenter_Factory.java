/*
 * Supplies RealNameDistinguishPresenter for Dagger. get builds a new presenter on each call, using
 * the DataManager the stored Provider returns at that moment. create wraps a provider in a
 * factory. newInstance skips the provider and constructs straight from a given DataManager.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameDistinguishPresenter_Factory implements Factory<RealNameDistinguishPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RealNameDistinguishPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RealNameDistinguishPresenter get() {
    return new RealNameDistinguishPresenter(dataManagerProvider.get());
  }

  public static RealNameDistinguishPresenter_Factory create(
      Provider<DataManager> dataManagerProvider) {
    return new RealNameDistinguishPresenter_Factory(dataManagerProvider);
  }

  public static RealNameDistinguishPresenter newInstance(DataManager dataManager) {
    return new RealNameDistinguishPresenter(dataManager);
  }
}

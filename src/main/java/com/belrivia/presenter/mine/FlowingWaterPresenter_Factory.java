/*
 * Creates FlowingWaterPresenter for Dagger. Each get call builds a new presenter from the
 * DataManager that the held Provider returns at that moment. create wraps a provider in a factory.
 * newInstance takes a DataManager directly and builds the presenter with it.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowingWaterPresenter_Factory implements Factory<FlowingWaterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FlowingWaterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FlowingWaterPresenter get() {
    return new FlowingWaterPresenter(dataManagerProvider.get());
  }

  public static FlowingWaterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FlowingWaterPresenter_Factory(dataManagerProvider);
  }

  public static FlowingWaterPresenter newInstance(DataManager dataManager) {
    return new FlowingWaterPresenter(dataManager);
  }
}

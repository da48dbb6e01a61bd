/*
 * Creates RedPacketPresenter for Dagger. get builds a new presenter on every call from the
 * DataManager that the held Provider returns. create wraps a provider in a factory. newInstance
 * constructs directly from a given DataManager.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedPacketPresenter_Factory implements Factory<RedPacketPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RedPacketPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RedPacketPresenter get() {
    return new RedPacketPresenter(dataManagerProvider.get());
  }

  public static RedPacketPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RedPacketPresenter_Factory(dataManagerProvider);
  }

  public static RedPacketPresenter newInstance(DataManager dataManager) {
    return new RedPacketPresenter(dataManager);
  }
}

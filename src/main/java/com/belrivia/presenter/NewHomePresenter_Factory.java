/*
 * Dagger factory for NewHomePresenter. get() builds a fresh presenter from the provider's
 * DataManager on every call, while newInstance uses a DataManager passed in directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewHomePresenter_Factory implements Factory<NewHomePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public NewHomePresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewHomePresenter get() {
    return new NewHomePresenter(dataManagerProvider.get());
  }

  public static NewHomePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new NewHomePresenter_Factory(dataManagerProvider);
  }

  public static NewHomePresenter newInstance(DataManager dataManager) {
    return new NewHomePresenter(dataManager);
  }
}

/*
 * Dagger Factory for FreeBuyH5Presenter. Each get() pulls a DataManager from the Provider and
 * returns a fresh presenter; create wraps a Provider in a new factory.
 */
package com.belrivia.presenter.order;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreeBuyH5Presenter_Factory implements Factory<FreeBuyH5Presenter> {
  private final Provider<DataManager> dataManagerProvider;

  public FreeBuyH5Presenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FreeBuyH5Presenter get() {
    return new FreeBuyH5Presenter(dataManagerProvider.get());
  }

  public static FreeBuyH5Presenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new FreeBuyH5Presenter_Factory(dataManagerProvider);
  }

  /**
   * Direct construction path that takes a ready DataManager with no Provider involved.
   */
  public static FreeBuyH5Presenter newInstance(DataManager dataManager) {
    return new FreeBuyH5Presenter(dataManager);
  }
}

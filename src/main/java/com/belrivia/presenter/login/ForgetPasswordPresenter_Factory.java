/*
 * Builds ForgetPasswordPresenter objects for the injector around a DataManager taken from a
 * Provider. get() resolves the provider on each call, while newInstance takes a DataManager
 * directly.
 */
package com.belrivia.presenter.login;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public ForgetPasswordPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    // Every get() makes a new presenter. Whether the DataManager behind it is shared depends on
    // what the provider returns.
    return new ForgetPasswordPresenter(dataManagerProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new ForgetPasswordPresenter_Factory(dataManagerProvider);
  }

  /**
   * Skips the provider, for callers that already hold a DataManager.
   */
  public static ForgetPasswordPresenter newInstance(DataManager dataManager) {
    return new ForgetPasswordPresenter(dataManager);
  }
}

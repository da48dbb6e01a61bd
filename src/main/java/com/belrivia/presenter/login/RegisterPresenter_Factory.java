/*
 * Produces RegisterPresenter objects for the injector, taking their DataManager from the stored
 * provider on each get() call. newInstance offers direct construction.
 */
package com.belrivia.presenter.login;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RegisterPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegisterPresenter get() {
    // A new presenter per call, so callers that need one shared instance must keep it themselves.
    return new RegisterPresenter(dataManagerProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new RegisterPresenter_Factory(dataManagerProvider);
  }

  /**
   * Constructs directly from a DataManager without consulting any provider.
   */
  public static RegisterPresenter newInstance(DataManager dataManager) {
    return new RegisterPresenter(dataManager);
  }
}

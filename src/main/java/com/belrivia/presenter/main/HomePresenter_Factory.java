/*
 * Provides HomePresenter objects to the injector, each built with a DataManager pulled from the
 * stored provider at get() time.
 */
package com.belrivia.presenter.main;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Constructs a new presenter on every call.
    return new HomePresenter(mDataManagerProvider.get());
  }

  public static HomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction for callers that already hold a DataManager.
   */
  public static HomePresenter newInstance(DataManager dataManager) {
    return new HomePresenter(dataManager);
  }
}

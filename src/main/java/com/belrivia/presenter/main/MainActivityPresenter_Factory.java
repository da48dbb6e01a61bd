/*
 * Creates MainActivityPresenter objects for the injector. get() resolves a DataManager from the
 * stored provider each time, and newInstance takes one directly.
 */
package com.belrivia.presenter.main;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MainActivityPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MainActivityPresenter get() {
    // Each get() yields a fresh presenter. Sharing of the DataManager depends on the provider.
    return new MainActivityPresenter(mDataManagerProvider.get());
  }

  public static MainActivityPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MainActivityPresenter_Factory(mDataManagerProvider);
  }

  /**
   * Skips the provider entirely.
   */
  public static MainActivityPresenter newInstance(DataManager dataManager) {
    return new MainActivityPresenter(dataManager);
  }
}

/*
 * Builds WelcomePresenter objects for the injector around a DataManager taken from the stored
 * provider on each get() call.
 */
package com.belrivia.presenter.main;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public WelcomePresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    // Every call constructs a new presenter instead of reusing one.
    return new WelcomePresenter(mDataManagerProvider.get());
  }

  public static WelcomePresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new WelcomePresenter_Factory(mDataManagerProvider);
  }

  /**
   * Direct construction for callers that already have a DataManager in hand.
   */
  public static WelcomePresenter newInstance(DataManager dataManager) {
    return new WelcomePresenter(dataManager);
  }
}

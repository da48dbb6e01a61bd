/*
 * Produces H5Presenter for Dagger. get builds a new presenter each time from whatever DataManager
 * the held Provider returns. create returns a factory around a provider. newInstance builds one
 * directly from a given DataManager.
 */
package com.belrivia.presenter.mine;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class H5Presenter_Factory implements Factory<H5Presenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public H5Presenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public H5Presenter get() {
    return new H5Presenter(mDataManagerProvider.get());
  }

  public static H5Presenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new H5Presenter_Factory(mDataManagerProvider);
  }

  public static H5Presenter newInstance(DataManager mDataManager) {
    return new H5Presenter(mDataManager);
  }
}

/*
 * Builds SearchStoreListPresenter objects for Dagger from a held Provider of DataManager. get()
 * asks that provider for a DataManager on every call and passes it to the constructor. create
 * wraps a provider in a new factory, and newInstance skips the provider and uses a DataManager it
 * is given.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStoreListPresenter_Factory
    implements Factory<SearchStoreListPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public SearchStoreListPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchStoreListPresenter get() {
    // A new presenter is built on every call, so callers never share one through this factory.
    return new SearchStoreListPresenter(mDataManagerProvider.get());
  }

  public static SearchStoreListPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new SearchStoreListPresenter_Factory(mDataManagerProvider);
  }

  public static SearchStoreListPresenter newInstance(DataManager mDataManager) {
    return new SearchStoreListPresenter(mDataManager);
  }
}

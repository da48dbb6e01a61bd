/*
 * Dagger factory for MyCollectionPresenter. get() pulls a DataManager from the provider and builds
 * a new presenter on every call, while newInstance builds one directly from a given DataManager.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCollectionPresenter_Factory implements Factory<MyCollectionPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public MyCollectionPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyCollectionPresenter get() {
    return new MyCollectionPresenter(dataManagerProvider.get());
  }

  public static MyCollectionPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new MyCollectionPresenter_Factory(dataManagerProvider);
  }

  public static MyCollectionPresenter newInstance(DataManager dataManager) {
    return new MyCollectionPresenter(dataManager);
  }
}

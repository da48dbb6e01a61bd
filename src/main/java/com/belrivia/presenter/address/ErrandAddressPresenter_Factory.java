/*
 * Creates ErrandAddressPresenter objects for dependency injection, using a DataManager taken from
 * the stored provider.
 */
package com.belrivia.presenter.address;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandAddressPresenter_Factory implements Factory<ErrandAddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ErrandAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ErrandAddressPresenter get() {
    // A fresh DataManager lookup and a new presenter are made on every get().
    return new ErrandAddressPresenter(mDataManagerProvider.get());
  }

  public static ErrandAddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new ErrandAddressPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link ErrandAddressPresenter#ErrandAddressPresenter} */
  public static ErrandAddressPresenter newInstance(DataManager dataManager) {
    // Constructs the presenter from a given DataManager and does not use any provider.
    return new ErrandAddressPresenter(dataManager);
  }
}

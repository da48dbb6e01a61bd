/*
 * Creates MyAddressPresenter objects for dependency injection, taking the DataManager from the
 * stored provider.
 */
package com.belrivia.presenter.address;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyAddressPresenter_Factory implements Factory<MyAddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public MyAddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MyAddressPresenter get() {
    // Every call fetches a DataManager from the provider and builds a separate presenter.
    return new MyAddressPresenter(mDataManagerProvider.get());
  }

  public static MyAddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new MyAddressPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link MyAddressPresenter#MyAddressPresenter} */
  public static MyAddressPresenter newInstance(DataManager dataManager) {
    // Uses the given DataManager directly, with no provider involved.
    return new MyAddressPresenter(dataManager);
  }
}

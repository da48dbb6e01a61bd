/*
 * Creates ErrandAddressBookPresenter objects for dependency injection. The DataManager is taken
 * from the stored provider.
 */
package com.belrivia.presenter.address;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrandAddressBookPresenter_Factory implements Factory<ErrandAddressBookPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public ErrandAddressBookPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ErrandAddressBookPresenter get() {
    // The provider is consulted on every get(), so repeated calls yield separate presenters.
    return new ErrandAddressBookPresenter(mDataManagerProvider.get());
  }

  public static ErrandAddressBookPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new ErrandAddressBookPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link ErrandAddressBookPresenter#ErrandAddressBookPresenter} */
  public static ErrandAddressBookPresenter newInstance(DataManager dataManager) {
    // Builds the presenter straight from a supplied DataManager, bypassing the provider.
    return new ErrandAddressBookPresenter(dataManager);
  }
}

/*
 * Builds AddressBookPresenter objects for dependency injection from a stored DataManager provider.
 */
package com.belrivia.presenter.address;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressBookPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressBookPresenter get() {
    // The provider is asked for a DataManager on every call, and a new presenter is built each
    // time.
    return new AddressBookPresenter(mDataManagerProvider.get());
  }

  public static AddressBookPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressBookPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link AddressBookPresenter#AddressBookPresenter} */
  public static AddressBookPresenter newInstance(DataManager dataManager) {
    // Takes the DataManager directly and does not use any provider.
    return new AddressBookPresenter(dataManager);
  }
}

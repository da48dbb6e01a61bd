/*
 * Creates AddressPresenter objects for dependency injection. The DataManager is drawn from the
 * stored provider.
 */
package com.belrivia.presenter.address;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public AddressPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    // Each get() call asks the provider again and returns a new presenter.
    return new AddressPresenter(mDataManagerProvider.get());
  }

  public static AddressPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
    return new AddressPresenter_Factory(mDataManagerProvider);
  }

  /** Proxies {@link AddressPresenter#AddressPresenter} */
  public static AddressPresenter newInstance(DataManager dataManager) {
    // Builds the presenter from a DataManager given directly, without a provider.
    return new AddressPresenter(dataManager);
  }
}

/*
 * Provides OrderPayPresenter instances for Dagger. get() pulls a DataManager from the stored
 * provider and constructs a new presenter each time. create() wraps a provider, and newInstance()
 * builds a presenter from a DataManager given directly.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPayPresenter_Factory implements Factory<OrderPayPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public OrderPayPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public OrderPayPresenter get() {
        return new OrderPayPresenter(mDataManagerProvider.get());
    }

    public static OrderPayPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new OrderPayPresenter_Factory(mDataManagerProvider);
    }

    public static OrderPayPresenter newInstance(DataManager dataManager) {
        return new OrderPayPresenter(dataManager);
    }
}

/*
 * Provides DeliveryPresenter instances for Dagger. get() pulls a DataManager from the stored
 * provider and builds a new presenter on every call. create() wraps a provider, and newInstance()
 * builds a presenter directly from a given DataManager.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPresenter_Factory implements Factory<DeliveryPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public DeliveryPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public DeliveryPresenter get() {
        // Nothing is cached, so two get() calls return two separate presenters.
        return new DeliveryPresenter(mDataManagerProvider.get());
    }

    public static DeliveryPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new DeliveryPresenter_Factory(mDataManagerProvider);
    }

    public static DeliveryPresenter newInstance(DataManager dataManager) {
        return new DeliveryPresenter(dataManager);
    }
}

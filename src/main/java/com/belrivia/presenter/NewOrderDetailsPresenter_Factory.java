/*
 * Dagger factory that builds NewOrderDetailsPresenter objects in two ways. get() takes a
 * DataManager from the stored provider, and the static newInstance takes a DataManager that the
 * caller supplies.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderDetailsPresenter_Factory implements Factory<NewOrderDetailsPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public NewOrderDetailsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewOrderDetailsPresenter get() {
        // The provider is asked again on every call, and a new presenter is built each time, so
        // get() never hands back a shared instance.
        return new NewOrderDetailsPresenter(dataManagerProvider.get());
    }

    public static NewOrderDetailsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NewOrderDetailsPresenter_Factory(dataManagerProvider);
    }

    public static NewOrderDetailsPresenter newInstance(DataManager dataManager) {
        return new NewOrderDetailsPresenter(dataManager);
    }

}

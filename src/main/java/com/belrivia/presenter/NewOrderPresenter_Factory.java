/*
 * Dagger factory for NewOrderPresenter. get() builds a new presenter from the stored DataManager
 * provider, and the static newInstance builds one from a DataManager passed in directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewOrderPresenter_Factory implements Factory<NewOrderPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public NewOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewOrderPresenter get() {
        // A new presenter is made on every call, with whatever DataManager the provider returns at
        // that moment.
        return new NewOrderPresenter(dataManagerProvider.get());
    }

    public static NewOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NewOrderPresenter_Factory(dataManagerProvider);
    }

    public static NewOrderPresenter newInstance(DataManager dataManager) {
        return new NewOrderPresenter(dataManager);
    }

}

/*
 * Dagger factory for NewSearchStorePresenter. get() builds a new presenter from the stored
 * DataManager provider, and the static newInstance builds one from a DataManager given directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchStorePresenter_Factory implements Factory<NewSearchStorePresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public NewSearchStorePresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewSearchStorePresenter get() {
        // Each call asks the provider again and returns a new presenter.
        return new NewSearchStorePresenter(dataManagerProvider.get());
    }

    public static NewSearchStorePresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NewSearchStorePresenter_Factory(dataManagerProvider);
    }

    public static NewSearchStorePresenter newInstance(DataManager dataManager) {
        return new NewSearchStorePresenter(dataManager);
    }

}

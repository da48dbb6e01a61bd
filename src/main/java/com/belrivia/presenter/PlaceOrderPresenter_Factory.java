/*
 * Dagger factory for PlaceOrderPresenter. get() takes a DataManager from the stored provider for
 * each new presenter, and the static newInstance accepts a DataManager directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceOrderPresenter_Factory implements Factory<PlaceOrderPresenter> {

    private final Provider<DataManager> mDataManagerProvider;

    public PlaceOrderPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.mDataManagerProvider = dataManagerProvider;
    }

    @Override
    public PlaceOrderPresenter get() {
        // A new presenter is constructed on every call, so callers do not share one through this
        // factory.
        return new PlaceOrderPresenter(mDataManagerProvider.get());
    }

    public static PlaceOrderPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new PlaceOrderPresenter_Factory(dataManagerProvider);
    }

    public static PlaceOrderPresenter newInstance(DataManager dataManager) {
        return new PlaceOrderPresenter(dataManager);
    }

}

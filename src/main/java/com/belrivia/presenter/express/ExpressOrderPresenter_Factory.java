/*
 * Provides ExpressOrderPresenter instances for Dagger. get() takes a DataManager from the stored
 * provider and builds a new presenter each time. create() wraps a provider, and newInstance()
 * builds one from a DataManager passed in directly.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressOrderPresenter_Factory implements Factory<ExpressOrderPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ExpressOrderPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ExpressOrderPresenter get() {
        return new ExpressOrderPresenter(mDataManagerProvider.get());
    }

    public static ExpressOrderPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new ExpressOrderPresenter_Factory(mDataManagerProvider);
    }

    public static ExpressOrderPresenter newInstance(DataManager dataManager) {
        return new ExpressOrderPresenter(dataManager);
    }
}

/*
 * Provides ExpressOrderSearchPresenter instances for Dagger. get() obtains a DataManager from the
 * stored provider and constructs a new presenter on every call. The static create() wraps a
 * provider, and newInstance() constructs a presenter from a DataManager given directly.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressOrderSearchPresenter_Factory implements Factory<ExpressOrderSearchPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ExpressOrderSearchPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ExpressOrderSearchPresenter get() {
        return new ExpressOrderSearchPresenter(mDataManagerProvider.get());
    }

    public static ExpressOrderSearchPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new ExpressOrderSearchPresenter_Factory(mDataManagerProvider);
    }

    public static ExpressOrderSearchPresenter newInstance(DataManager dataManager) {
        return new ExpressOrderSearchPresenter(dataManager);
    }
}

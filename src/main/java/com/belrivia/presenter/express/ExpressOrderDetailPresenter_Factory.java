/*
 * Provides ExpressOrderDetailPresenter instances for Dagger. get() asks the stored provider for a
 * DataManager and constructs a new presenter on every call. The static create() wraps a provider,
 * and newInstance() skips the provider and uses the DataManager it is given.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpressOrderDetailPresenter_Factory implements Factory<ExpressOrderDetailPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public ExpressOrderDetailPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public ExpressOrderDetailPresenter get() {
        return new ExpressOrderDetailPresenter(mDataManagerProvider.get());
    }

    public static ExpressOrderDetailPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new ExpressOrderDetailPresenter_Factory(mDataManagerProvider);
    }

    public static ExpressOrderDetailPresenter newInstance(DataManager dataManager) {
        return new ExpressOrderDetailPresenter(dataManager);
    }
}

/*
 * Provides LogisticsPresenter instances for Dagger. get() takes a DataManager from the stored
 * provider and builds a new presenter on every call. create() wraps a provider, and newInstance()
 * builds a presenter from a given DataManager.
 */
package com.belrivia.presenter.express;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogisticsPresenter_Factory implements Factory<LogisticsPresenter> {
    private final Provider<DataManager> mDataManagerProvider;

    public LogisticsPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LogisticsPresenter get() {
        return new LogisticsPresenter(mDataManagerProvider.get());
    }

    public static LogisticsPresenter_Factory create(Provider<DataManager> mDataManagerProvider) {
        return new LogisticsPresenter_Factory(mDataManagerProvider);
    }

    public static LogisticsPresenter newInstance(DataManager dataManager) {
        return new LogisticsPresenter(dataManager);
    }
}

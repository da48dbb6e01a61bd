/*
 * Dagger factory for NewSearchGoodsPresenter. get() takes a DataManager from the stored provider
 * and builds a new presenter, and the static newInstance does the same with a DataManager that the
 * caller supplies.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchGoodsPresenter_Factory implements Factory<NewSearchGoodsPresenter> {

    private final Provider<DataManager> dataManagerProvider;

    public NewSearchGoodsPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NewSearchGoodsPresenter get() {
        // The provider is read on each call, so every get() yields a separate presenter.
        return new NewSearchGoodsPresenter(dataManagerProvider.get());
    }

    public static NewSearchGoodsPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new NewSearchGoodsPresenter_Factory(dataManagerProvider);
    }

    public static NewSearchGoodsPresenter newInstance(DataManager dataManager) {
        return new NewSearchGoodsPresenter(dataManager);
    }

}

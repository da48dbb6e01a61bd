/*
 * Dagger factory for SearchGoodsListPresenter. get() builds a presenter with a DataManager taken
 * from the stored provider, and the static newInstance builds one with a DataManager passed in.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchGoodsListPresenter_Factory implements Factory<SearchGoodsListPresenter> {

    private final Provider<DataManager> mDataManagerProvider;

    public SearchGoodsListPresenter_Factory(Provider<DataManager> dataManagerProvider) {
        this.mDataManagerProvider = dataManagerProvider;
    }

    @Override
    public SearchGoodsListPresenter get() {
        // The provider is read on each call, so each get() returns a new presenter instead of a
        // cached one.
        return new SearchGoodsListPresenter(mDataManagerProvider.get());
    }

    public static SearchGoodsListPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
        return new SearchGoodsListPresenter_Factory(dataManagerProvider);
    }

    public static SearchGoodsListPresenter newInstance(DataManager dataManager) {
        return new SearchGoodsListPresenter(dataManager);
    }

}

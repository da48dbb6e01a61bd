/*
 * Builds RetailCommentPresenter instances for Dagger. The instance method get asks the held
 * Provider for a DataManager on every call, so each call returns a fresh presenter. The static
 * create wraps a Provider in a factory, while newInstance skips the Provider and builds straight
 * from a DataManager.
 */
package com.belrivia.presenter.newretail;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetailCommentPresenter_Factory implements Factory<RetailCommentPresenter> {
  private final Provider<DataManager> mDataManagerProvider;

  public RetailCommentPresenter_Factory(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RetailCommentPresenter get() {
    // There is no caching, so two get calls yield two separate presenters.
    return new RetailCommentPresenter(mDataManagerProvider.get());
  }

  public static RetailCommentPresenter_Factory create(
      Provider<DataManager> mDataManagerProvider) {
    return new RetailCommentPresenter_Factory(mDataManagerProvider);
  }

  public static RetailCommentPresenter newInstance(DataManager dataManager) {
    return new RetailCommentPresenter(dataManager);
  }
}

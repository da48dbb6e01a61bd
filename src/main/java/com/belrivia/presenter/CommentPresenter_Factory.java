/*
 * Dagger factory for CommentPresenter. get() builds a new presenter each time from the provider's
 * DataManager. create and newInstance are static shortcuts for wrapping a provider or passing a
 * DataManager directly.
 */
package com.belrivia.presenter;

import com.belrivia.model.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public CommentPresenter_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentPresenter get() {
    // Nothing is cached; a new presenter comes back on every call.
    return new CommentPresenter(dataManagerProvider.get());
  }

  public static CommentPresenter_Factory create(Provider<DataManager> dataManagerProvider) {
    return new CommentPresenter_Factory(dataManagerProvider);
  }

  public static CommentPresenter newInstance(DataManager dataManager) {
    return new CommentPresenter(dataManager);
  }
}

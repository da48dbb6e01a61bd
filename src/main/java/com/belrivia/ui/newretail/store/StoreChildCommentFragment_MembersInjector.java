/*
 * Dagger members injector for the comment fragment. The fragment's initInject reaches it through
 * the component. It takes a CommentPresenter from its provider on each injection and stores it in
 * the fragment's mPresenter field, using the base fragment's injector.
 */
package com.belrivia.ui.newretail.store;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.CommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildCommentFragment_MembersInjector implements MembersInjector<StoreChildCommentFragment> {
  private final Provider<CommentPresenter> mPresenterProvider;

  public StoreChildCommentFragment_MembersInjector(Provider<CommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreChildCommentFragment> create(Provider<CommentPresenter> mPresenterProvider) {
    return new StoreChildCommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreChildCommentFragment instance) {
    // A presenter is obtained from the provider on every injectMembers call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

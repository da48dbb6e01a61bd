/*
 * Sets CommentFragment's presenter: each injectMembers call takes a RetailCommentPresenter from
 * the provider and hands it to BaseFragment_MembersInjector.injectMPresenter, so whether fragments
 * share a presenter depends on how that provider was built.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.RetailCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<RetailCommentPresenter> mPresenterProvider;

  public CommentFragment_MembersInjector(Provider<RetailCommentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<RetailCommentPresenter> mPresenterProvider) {
    return new CommentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the fragment's presenter: injectMembers takes a SingleItemPresenter from the provider
 * on each call and passes it to BaseFragment_MembersInjector.injectMPresenter, which sets
 * mPresenter on the instance.
 */
package com.belrivia.ui.newretail.store;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.SingleItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreChildSingleItemFragment_MembersInjector implements MembersInjector<StoreChildSingleItemFragment> {
  private final Provider<SingleItemPresenter> mPresenterProvider;

  public StoreChildSingleItemFragment_MembersInjector(
      Provider<SingleItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * A static factory that has the same effect as the constructor.
   */
  public static MembersInjector<StoreChildSingleItemFragment> create(
      Provider<SingleItemPresenter> mPresenterProvider) {
    return new StoreChildSingleItemFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreChildSingleItemFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

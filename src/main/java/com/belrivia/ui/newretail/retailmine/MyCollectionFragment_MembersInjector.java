/*
 * Gives a MyCollectionFragment its presenter. create wraps a Provider, and each injectMembers call
 * takes one presenter from it and passes it with the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.retailmine;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.MyCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCollectionFragment_MembersInjector implements MembersInjector<MyCollectionFragment> {
  private final Provider<MyCollectionPresenter> mPresenterProvider;

  public MyCollectionFragment_MembersInjector(Provider<MyCollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCollectionFragment> create(
      Provider<MyCollectionPresenter> mPresenterProvider) {
    return new MyCollectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCollectionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

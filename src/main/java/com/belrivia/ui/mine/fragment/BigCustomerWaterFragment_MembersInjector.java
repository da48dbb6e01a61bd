/*
 * Gives a BigCustomerWaterFragment its presenter. The provider stored at construction, or passed
 * to create, is asked for one presenter per injectMembers call, and
 * BaseFragment_MembersInjector.injectMPresenter places it on the fragment. This has to happen
 * before initEventAndData uses mPresenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.BigCustomerWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BigCustomerWaterFragment_MembersInjector implements MembersInjector<BigCustomerWaterFragment> {
  private final Provider<BigCustomerWaterPresenter> mPresenterProvider;

  public BigCustomerWaterFragment_MembersInjector(Provider<BigCustomerWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BigCustomerWaterFragment> create(
      Provider<BigCustomerWaterPresenter> mPresenterProvider) {
    return new BigCustomerWaterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BigCustomerWaterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

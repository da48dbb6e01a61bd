/*
 * Injects a RetailMinePresenter into a RetailMineFragment. Each injectMembers call pulls a value
 * from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.RetailMinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailMineFragment_MembersInjector implements MembersInjector<RetailMineFragment> {
  private final Provider<RetailMinePresenter> mPresenterProvider;

  public RetailMineFragment_MembersInjector(Provider<RetailMinePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetailMineFragment> create(
      Provider<RetailMinePresenter> mPresenterProvider) {
    return new RetailMineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetailMineFragment instance) {
    // The provider is queried on each injection, so repeated injection may hand over a different
    // presenter, depending on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

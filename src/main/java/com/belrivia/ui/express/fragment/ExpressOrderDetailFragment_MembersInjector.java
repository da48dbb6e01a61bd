/*
 * Supplies the detail fragment's presenter. The provider is kept, and each injectMembers call asks
 * it for an instance and hands that to BaseFragment_MembersInjector, which sets the fragment's
 * mPresenter.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.ExpressOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderDetailFragment_MembersInjector implements MembersInjector<ExpressOrderDetailFragment> {
  private final Provider<ExpressOrderDetailPresenter> mPresenterProvider;

  public ExpressOrderDetailFragment_MembersInjector(Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderDetailFragment> create(
      Provider<ExpressOrderDetailPresenter> mPresenterProvider) {
    return new ExpressOrderDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies the logistics fragment's presenter. The provider is kept, and each injectMembers call
 * takes an instance from it and passes it to BaseFragment_MembersInjector, which sets the
 * fragment's mPresenter field.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.LogisticsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderLogisticsFragment_MembersInjector implements MembersInjector<ExpressOrderLogisticsFragment> {
  private final Provider<LogisticsPresenter> mPresenterProvider;

  public ExpressOrderLogisticsFragment_MembersInjector(Provider<LogisticsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderLogisticsFragment> create(
      Provider<LogisticsPresenter> mPresenterProvider) {
    return new ExpressOrderLogisticsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExpressOrderLogisticsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Injects an IncomePresenter into an IncomeFragment. Each injectMembers call pulls a value from
 * the provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.IncomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeFragment_MembersInjector implements MembersInjector<IncomeFragment> {
  private final Provider<IncomePresenter> mPresenterProvider;

  public IncomeFragment_MembersInjector(Provider<IncomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IncomeFragment> create(Provider<IncomePresenter> mPresenterProvider) {
    return new IncomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeFragment instance) {
    // The provider is queried on each injection, not once at construction.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

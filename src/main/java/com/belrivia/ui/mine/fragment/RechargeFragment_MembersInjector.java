/*
 * Sets RechargeFragment's presenter: injectMembers takes a value from mPresenterProvider on each
 * call and passes it to BaseFragment_MembersInjector.injectMPresenter, which assigns the
 * fragment's presenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeFragment_MembersInjector implements MembersInjector<RechargeFragment> {
  private final Provider<RechargePresenter> mPresenterProvider;

  public RechargeFragment_MembersInjector(Provider<RechargePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeFragment> create(
      Provider<RechargePresenter> mPresenterProvider) {
    return new RechargeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ApplyRealNameFragment with its presenter: each injectMembers call asks the provider
 * given at creation for an ApplyRealNamePresenter and stores it through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.ApplyRealNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyRealNameFragment_MembersInjector
    implements MembersInjector<ApplyRealNameFragment> {
  private final Provider<ApplyRealNamePresenter> mPresenterProvider;

  public ApplyRealNameFragment_MembersInjector(
      Provider<ApplyRealNamePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyRealNameFragment> create(
      Provider<ApplyRealNamePresenter> mPresenterProvider) {
    return new ApplyRealNameFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyRealNameFragment instance) {
    // Only mPresenter is set; whether repeated calls share one presenter depends on the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

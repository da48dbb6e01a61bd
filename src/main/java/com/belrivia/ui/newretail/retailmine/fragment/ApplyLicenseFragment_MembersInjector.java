/*
 * Dagger members injector for ApplyLicenseFragment. It keeps a provider of ApplyLicensePresenter
 * and, when injecting, takes an instance from it and hands it to BaseFragment's injector, which
 * sets mPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.ApplyLicensePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyLicenseFragment_MembersInjector implements MembersInjector<ApplyLicenseFragment> {
  private final Provider<ApplyLicensePresenter> mPresenterProvider;

  public ApplyLicenseFragment_MembersInjector(Provider<ApplyLicensePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyLicenseFragment> create(
      Provider<ApplyLicensePresenter> mPresenterProvider) {
    return new ApplyLicenseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyLicenseFragment instance) {
    // get() is called once per injection; whether it returns a new presenter each time depends on
    // how the binding is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

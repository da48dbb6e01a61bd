/*
 * Supplies an ApplyShopFragment with its presenter. injectMembers asks the provider for a
 * presenter on each call and sets it through the base fragment's injector, so the fragment's own
 * code never creates the presenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.ApplyShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyShopFragment_MembersInjector
    implements MembersInjector<ApplyShopFragment> {
  private final Provider<ApplyShopPresenter> mPresenterProvider;

  public ApplyShopFragment_MembersInjector(Provider<ApplyShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplyShopFragment> create(
      Provider<ApplyShopPresenter> mPresenterProvider) {
    return new ApplyShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyShopFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

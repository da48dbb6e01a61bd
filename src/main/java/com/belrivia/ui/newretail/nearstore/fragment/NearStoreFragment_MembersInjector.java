/*
 * Supplies NearStoreFragment's presenter. Each injectMembers call takes one instance from the
 * provider and assigns it through the base fragment's injector, and create is a static factory
 * that wraps the provider.
 */
package com.belrivia.ui.newretail.nearstore.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NearbyStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearStoreFragment_MembersInjector implements MembersInjector<NearStoreFragment> {
  private final Provider<NearbyStorePresenter> mPresenterProvider;

  public NearStoreFragment_MembersInjector(Provider<NearbyStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NearStoreFragment> create(Provider<NearbyStorePresenter> mPresenterProvider) {
      return new NearStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NearStoreFragment instance) {
    // Each call uses a new get() on the provider, so whether instances are shared depends on how
    // that provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

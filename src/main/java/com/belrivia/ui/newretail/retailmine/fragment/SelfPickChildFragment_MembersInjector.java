/*
 * Supplies a SelfPickChildFragment with its NewOrderPresenter under Dagger's MembersInjector
 * contract. Each injectMembers call asks the stored provider for a presenter and hands it to the
 * base fragment's injector.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfPickChildFragment_MembersInjector implements MembersInjector<SelfPickChildFragment> {
  private final Provider<NewOrderPresenter> mPresenterProvider;

  public SelfPickChildFragment_MembersInjector(Provider<NewOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfPickChildFragment> create(
      Provider<NewOrderPresenter> mPresenterProvider) {
    return new SelfPickChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfPickChildFragment instance) {
    // get() runs once per injection, so whether fragments share one presenter is decided by the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

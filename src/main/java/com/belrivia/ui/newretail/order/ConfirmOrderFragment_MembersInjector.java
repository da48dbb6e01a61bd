/*
 * Injects a ConfirmOrderFragment by passing a PlaceOrderPresenter from the held provider to the
 * base fragment's presenter setter, with the provider fixed at construction.
 */
package com.belrivia.ui.newretail.order;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.PlaceOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmOrderFragment_MembersInjector implements MembersInjector<ConfirmOrderFragment> {
  private final Provider<PlaceOrderPresenter> mPresenterProvider;

  public ConfirmOrderFragment_MembersInjector(Provider<PlaceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmOrderFragment> create(Provider<PlaceOrderPresenter> mPresenterProvider) {
    return new ConfirmOrderFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmOrderFragment instance) {
    // get runs on every injection, so each call assigns whatever instance the provider yields at
    // that moment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

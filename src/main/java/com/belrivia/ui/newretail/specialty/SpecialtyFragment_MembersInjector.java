/*
 * Supplies SpecialtyFragment with its presenter. injectMembers asks the provider given at
 * construction for a SpecialtyPresenter and sets it through BaseFragment_MembersInjector;
 * initInject's inject call leads here.
 */
package com.belrivia.ui.newretail.specialty;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.SpecialtyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialtyFragment_MembersInjector implements MembersInjector<SpecialtyFragment> {
  private final Provider<SpecialtyPresenter> mPresenterProvider;

  public SpecialtyFragment_MembersInjector(Provider<SpecialtyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialtyFragment> create(
      Provider<SpecialtyPresenter> mPresenterProvider) {
    return new SpecialtyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialtyFragment instance) {
    // Each injection takes a fresh get() from the provider; the provider's scope decides whether
    // that is a new or a shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

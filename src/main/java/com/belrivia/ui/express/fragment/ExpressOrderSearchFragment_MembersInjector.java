/*
 * Fills the search fragment's presenter for Dagger. Each injectMembers call takes a value from the
 * stored provider and passes it to the base fragment's injector method, which sets the field.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.ExpressOrderSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressOrderSearchFragment_MembersInjector implements MembersInjector<ExpressOrderSearchFragment> {
  private final Provider<ExpressOrderSearchPresenter> mPresenterProvider;

  public ExpressOrderSearchFragment_MembersInjector(
      Provider<ExpressOrderSearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExpressOrderSearchFragment> create(
      Provider<ExpressOrderSearchPresenter> mPresenterProvider) {
    return new ExpressOrderSearchFragment_MembersInjector(mPresenterProvider);
}

  @Override
  public void injectMembers(ExpressOrderSearchFragment instance) {
    // Whether repeated calls share one presenter depends on the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

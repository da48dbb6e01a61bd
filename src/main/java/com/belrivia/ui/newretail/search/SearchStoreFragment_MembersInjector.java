/*
 * Supplies a SearchStoreFragment with its NewSearchStorePresenter. create wraps a provider, and
 * each injectMembers call takes a presenter from it and hands it to the base fragment's injector,
 * which sets mPresenter.
 */
package com.belrivia.ui.newretail.search;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewSearchStorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreFragment_MembersInjector implements MembersInjector<SearchStoreFragment> {
  private final Provider<NewSearchStorePresenter> mPresenterProvider;

  public SearchStoreFragment_MembersInjector(Provider<NewSearchStorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStoreFragment> create(
      Provider<NewSearchStorePresenter> mPresenterProvider) {
    return new SearchStoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStoreFragment instance) {
    // The provider is asked again on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

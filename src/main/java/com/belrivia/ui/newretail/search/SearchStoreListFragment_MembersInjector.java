/*
 * Supplies a SearchStoreListFragment with its SearchStoreListPresenter. create wraps a provider,
 * and each injectMembers call takes a presenter from it and passes it to the base fragment's
 * injector, which sets mPresenter.
 */
package com.belrivia.ui.newretail.search;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.SearchStoreListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStoreListFragment_MembersInjector implements MembersInjector<SearchStoreListFragment> {
  private final Provider<SearchStoreListPresenter> mPresenterProvider;

  public SearchStoreListFragment_MembersInjector(
      Provider<SearchStoreListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchStoreListFragment> create(
      Provider<SearchStoreListPresenter> mPresenterProvider) {
    return new SearchStoreListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchStoreListFragment instance) {
    // The provider is asked again for every fragment that is injected.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Hands the SearchGoodsListFragment a SearchGoodsListPresenter under Dagger's MembersInjector
 * contract. Each injectMembers call asks the stored provider for a presenter and passes it to the
 * base fragment's injector.
 */
package com.belrivia.ui.newretail.search;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.SearchGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsListFragment_MembersInjector implements MembersInjector<SearchGoodsListFragment> {
  private final Provider<SearchGoodsListPresenter> mPresenterProvider;

  public SearchGoodsListFragment_MembersInjector(
      Provider<SearchGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodsListFragment> create(
      Provider<SearchGoodsListPresenter> mPresenterProvider) {
    return new SearchGoodsListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsListFragment instance) {
    // get() runs once per injection, so whether instances are shared is up to the provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

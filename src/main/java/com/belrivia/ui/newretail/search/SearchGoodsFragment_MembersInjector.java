/*
 * Supplies the SearchGoodsFragment with its NewSearchGoodsPresenter under Dagger's MembersInjector
 * contract. The provider given at construction is asked for a presenter on every injectMembers
 * call, and that presenter is passed to the base fragment's injector.
 */
package com.belrivia.ui.newretail.search;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.NewSearchGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGoodsFragment_MembersInjector implements MembersInjector<SearchGoodsFragment> {
  private final Provider<NewSearchGoodsPresenter> mPresenterProvider;

  public SearchGoodsFragment_MembersInjector(Provider<NewSearchGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchGoodsFragment> create(
      Provider<NewSearchGoodsPresenter> mPresenterProvider) {
    return new SearchGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchGoodsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

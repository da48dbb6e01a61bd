/*
 * Dagger member injector for GoodsDetailsFragment. For each injectMembers call it takes a
 * presenter from the provider it holds and passes that presenter and the fragment to
 * BaseFragment_MembersInjector.injectMPresenter. create builds an injector around that provider.
 */
package com.belrivia.ui.newretail.goods;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.GoodsDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailsFragment_MembersInjector implements MembersInjector<GoodsDetailsFragment> {
  private final Provider<GoodsDetailsPresenter> mPresenterProvider;

  public GoodsDetailsFragment_MembersInjector(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailsFragment> create(
      Provider<GoodsDetailsPresenter> mPresenterProvider) {
    return new GoodsDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailsFragment instance) {
    // A new get() on every call means the provider's scope controls whether detail fragments share
    // a presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a KillGoodsFragment its presenter under Dagger: injectMembers takes a
 * killGoodsListPresenter from the provider passed in at construction and hands it to the base
 * fragment's injector.
 */
package com.belrivia.ui.newretail.goods;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.killGoodsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KillGoodsFragment_MembersInjector implements MembersInjector<KillGoodsFragment> {
  private final Provider<killGoodsListPresenter> mPresenterProvider;

  public KillGoodsFragment_MembersInjector(Provider<killGoodsListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<KillGoodsFragment> create(
      Provider<killGoodsListPresenter> mPresenterProvider) {
    return new KillGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(KillGoodsFragment instance) {
    // The provider is asked again on every injection.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

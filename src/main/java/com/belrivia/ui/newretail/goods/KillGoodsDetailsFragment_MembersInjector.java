/*
 * Dagger members injector for KillGoodsDetailsFragment: injectMembers takes a
 * GoodsDetailsKillPresenter from the provider and passes it to the base-fragment injector, which
 * sets the fragment's presenter.
 */
package com.belrivia.ui.newretail.goods;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.GoodsDetailsKillPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KillGoodsDetailsFragment_MembersInjector implements MembersInjector<KillGoodsDetailsFragment> {
  private final Provider<GoodsDetailsKillPresenter> mPresenterProvider;
  
  public KillGoodsDetailsFragment_MembersInjector(Provider<GoodsDetailsKillPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }
  
  public static MembersInjector<KillGoodsDetailsFragment> create(Provider<GoodsDetailsKillPresenter> provider) {
    return new KillGoodsDetailsFragment_MembersInjector(provider);
  }
  
  public void injectMembers(KillGoodsDetailsFragment fragment) {
    // The provider's get is called once on each injection; whether that returns a new presenter
    // depends on how the provider is scoped.
    BaseFragment_MembersInjector.injectMPresenter(fragment, this.mPresenterProvider.get());
  }
}

/*
 * Dagger member injector for CategoryGoodsFragment. Each injectMembers call obtains a presenter
 * from the stored provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter. create only wraps the provider in a new injector.
 */
package com.belrivia.ui.newretail.goods;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.CategoryGoodsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryGoodsFragment_MembersInjector implements MembersInjector<CategoryGoodsFragment> {
  private final Provider<CategoryGoodsPresenter> mPresenterProvider;

  public CategoryGoodsFragment_MembersInjector(Provider<CategoryGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CategoryGoodsFragment> create(
      Provider<CategoryGoodsPresenter> mPresenterProvider) {
    return new CategoryGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CategoryGoodsFragment instance) {
    // The provider is queried on every call, so its scope decides whether fragments share one
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Supplies ShoppingCartFragment with its presenter. create wraps a provider, and injectMembers
 * takes one presenter from it per call and stores it in the fragment through
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.shoppingcart.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.shopcart.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
    private final Provider<ShoppingCartPresenter> mPresenterProvider;

    public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShoppingCartFragment> create(Provider<ShoppingCartPresenter> mPresenterProvider) {
        return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShoppingCartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}

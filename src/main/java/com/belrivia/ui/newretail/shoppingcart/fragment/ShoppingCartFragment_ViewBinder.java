/*
 * Lets ButterKnife bind a ShoppingCartFragment by building a ShoppingCartFragment_ViewBinding for
 * the given source and returning it as the Unbinder.
 */
package com.belrivia.ui.newretail.shoppingcart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartFragment_ViewBinder implements ViewBinder<ShoppingCartFragment> {
    @Override
    public Unbinder bind(Finder finder, ShoppingCartFragment target, Object source) {
        return new ShoppingCartFragment_ViewBinding<>(target, finder, source);
    }
}

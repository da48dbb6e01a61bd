/*
 * Dagger members injector for the order fragment: injectMembers asks the provider for a
 * DeliveryPresenter and assigns it to the fragment's presenter through the base fragment's
 * injector. The fragment triggers it from initInject through its fragment component.
 */
package com.belrivia.ui.express.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.express.DeliveryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExpressCreateOrderFragment_MembersInjector implements MembersInjector<ExpressCreateOrderFragment> {
    private final Provider<DeliveryPresenter> mPresenterProvider;

    public ExpressCreateOrderFragment_MembersInjector(Provider<DeliveryPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExpressCreateOrderFragment> create(Provider<DeliveryPresenter> mPresenterProvider) {
        return new ExpressCreateOrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExpressCreateOrderFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider.get());
    }
}

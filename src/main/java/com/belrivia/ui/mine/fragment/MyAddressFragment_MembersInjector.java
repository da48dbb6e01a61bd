/*
 * Dagger members injector for MyAddressFragment: injectMembers takes a MyAddressPresenter from the
 * provider and passes it, with the fragment, to BaseFragment_MembersInjector.injectMPresenter,
 * which sets the fragment's mPresenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.address.MyAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAddressFragment_MembersInjector implements MembersInjector<MyAddressFragment> {
	private final Provider<MyAddressPresenter> mPresenterProvider;

	public MyAddressFragment_MembersInjector(Provider<MyAddressPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<MyAddressFragment> create(Provider<MyAddressPresenter> mPresenterProvider) {
		return new MyAddressFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(MyAddressFragment instance) {
		// The provider is asked again on each injectMembers call.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}

/*
 * Dagger members injector for RealNameDistinguishFragment: injectMembers takes a
 * RealNameDistinguishPresenter from the provider and passes it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter, which sets mPresenter. The static create method
 * does the same as calling the constructor.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.RealNameDistinguishPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameDistinguishFragment_MembersInjector implements MembersInjector<RealNameDistinguishFragment> {
	private final Provider<RealNameDistinguishPresenter> mPresenterProvider;

	public RealNameDistinguishFragment_MembersInjector(Provider<RealNameDistinguishPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<RealNameDistinguishFragment> create(Provider<RealNameDistinguishPresenter> mPresenterProvider) {
		return new RealNameDistinguishFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(RealNameDistinguishFragment instance) {
		// The provider is asked again on each injectMembers call.
		BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}

/*
 * Dagger members injector for RootFragment, which injects the mPresenter field declared on
 * BaseFragment.
 */
package com.belrivia.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RootFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<RootFragment<T>> {
  private final Provider<T> mPresenterProvider;

  public RootFragment_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<RootFragment<T>> create(
      Provider<T> mPresenterProvider) {
    return new RootFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RootFragment<T> instance) {
    // Reuses BaseFragment_MembersInjector's static setter instead of writing the field here, and
    // asks the Provider once per call.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

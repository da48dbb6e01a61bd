/*
 * Dagger members injector that fills BaseActivity's presenter: create wraps a presenter Provider,
 * and injectMembers takes one presenter from it and hands it to injectMPresenter, which stores it
 * in the activity.
 */
package com.belrivia.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(
      Provider<T> mPresenterProvider) {
    return new BaseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // The provider is asked once per injectMembers call, so each injected activity gets whatever
    // get returns at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <T extends BasePresenter> void injectMPresenter(BaseActivity<T> instance,
      T mPresenter) {
    // The field is assigned directly, so mPresenter must stay non-private in BaseActivity.
    instance.mPresenter = mPresenter;
  }
}

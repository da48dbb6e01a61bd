/*
 * Sets RedEnvelopesChildFragment's presenter: on each injectMembers call a value is taken from
 * mPresenterProvider and handed to BaseFragment_MembersInjector.injectMPresenter, which assigns it
 * to the fragment's presenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.RedPacketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedEnvelopesChildFragment_MembersInjector implements MembersInjector<RedEnvelopesChildFragment> {
  private final Provider<RedPacketPresenter> mPresenterProvider;

  public RedEnvelopesChildFragment_MembersInjector(
      Provider<RedPacketPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RedEnvelopesChildFragment> create(
      Provider<RedPacketPresenter> mPresenterProvider) {
    return new RedEnvelopesChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RedEnvelopesChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

/*
 * Gives a FlowingWaterChildFragment its presenter. The provider stored at construction, or passed
 * to create, is asked for one presenter per injectMembers call, and
 * BaseFragment_MembersInjector.injectMPresenter places it on the fragment. This has to happen
 * before initEventAndData calls mPresenter.
 */
package com.belrivia.ui.mine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.mine.FlowingWaterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlowingWaterChildFragment_MembersInjector implements MembersInjector<FlowingWaterChildFragment> {
  private final Provider<FlowingWaterPresenter> mPresenterProvider;

  public FlowingWaterChildFragment_MembersInjector(Provider<FlowingWaterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlowingWaterChildFragment> create(
      Provider<FlowingWaterPresenter> mPresenterProvider) {
    return new FlowingWaterChildFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlowingWaterChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

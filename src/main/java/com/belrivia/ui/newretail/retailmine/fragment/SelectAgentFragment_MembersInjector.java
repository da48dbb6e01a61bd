/*
 * Supplies the presenter to a SelectAgentFragment: each injectMembers call takes a value from the
 * AgentPresenter provider and hands it, with the fragment, to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.belrivia.ui.newretail.retailmine.fragment;

import com.belrivia.base.BaseFragment_MembersInjector;
import com.belrivia.presenter.newretail.AgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAgentFragment_MembersInjector implements MembersInjector<SelectAgentFragment> {
  private final Provider<AgentPresenter> mPresenterProvider;

  public SelectAgentFragment_MembersInjector(Provider<AgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  // Static factory that does the same as the constructor.
  public static MembersInjector<SelectAgentFragment> create(
      Provider<AgentPresenter> mPresenterProvider) {
    return new SelectAgentFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAgentFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}

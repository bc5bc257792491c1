/*
 * Dagger injector that fills MeAgentFragment.minePresenter. injectMembers takes a value from the
 * supplied Provider, while the static injectMinePresenter assigns a presenter the caller already
 * has.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeAgentFragment_MembersInjector implements MembersInjector<MeAgentFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MeAgentFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MeAgentFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MeAgentFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MeAgentFragment instance) {
    // Provider.get runs on every injection, so whether two fragments share a presenter depends on
    // how the provider is scoped.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MeAgentFragment instance, MinePresenter minePresenter) {
    instance.minePresenter = minePresenter;
  }
}

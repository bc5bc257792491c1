/*
 * Dagger members injector that takes a WalletAgentPresenter from its provider and writes it into
 * the fragment's package-visible mPresenter field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.WalletAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragmentAgent2_MembersInjector implements MembersInjector<WalletFragmentAgent2> {
  private final Provider<WalletAgentPresenter> mPresenterProvider;

  public WalletFragmentAgent2_MembersInjector(Provider<WalletAgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletFragmentAgent2> create(
      Provider<WalletAgentPresenter> mPresenterProvider) {
    return new WalletFragmentAgent2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragmentAgent2 instance) {
    // Calls the provider on every injection; whether that yields a new presenter or a shared one
    // depends on the provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletFragmentAgent2 instance,
      WalletAgentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

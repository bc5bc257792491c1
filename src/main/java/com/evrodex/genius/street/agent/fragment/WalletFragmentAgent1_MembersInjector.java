/*
 * Dagger members injector for WalletFragmentAgent1. It keeps a Provider of WalletAgentPresenter,
 * and injectMembers takes one presenter from it and writes it into the fragment's mPresenter
 * field. create is the static factory, and injectMPresenter is the static setter that component
 * code can call directly.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.WalletAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragmentAgent1_MembersInjector implements MembersInjector<WalletFragmentAgent1> {
  private final Provider<WalletAgentPresenter> mPresenterProvider;

  public WalletFragmentAgent1_MembersInjector(Provider<WalletAgentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WalletFragmentAgent1> create(
      Provider<WalletAgentPresenter> mPresenterProvider) {
    return new WalletFragmentAgent1_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragmentAgent1 instance) {
    // Calls get() once per injection. Whether that returns a new or a shared presenter depends on
    // how the provider is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(WalletFragmentAgent1 instance,
      WalletAgentPresenter mPresenter) {
    // Writes the field directly, so mPresenter in the fragment must stay visible to this package
    // and cannot be private.
    instance.mPresenter = mPresenter;
  }
}

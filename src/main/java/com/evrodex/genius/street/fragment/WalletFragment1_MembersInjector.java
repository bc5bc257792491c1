/*
 * Fills the injected presenter of a WalletFragment1. injectMembers takes one WalletPresenter from
 * the stored provider on each call and passes it to the static setter, which writes the fragment's
 * field directly.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment1_MembersInjector implements MembersInjector<WalletFragment1> {
  private final Provider<WalletPresenter> walletPresenterProvider;

  public WalletFragment1_MembersInjector(Provider<WalletPresenter> walletPresenterProvider) {
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<WalletFragment1> create(
      Provider<WalletPresenter> walletPresenterProvider) {
    return new WalletFragment1_MembersInjector(walletPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment1 instance) {
    // The provider is asked again on every call, so the provider's scope decides whether two
    // fragments share one presenter.
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  public static void injectWalletPresenter(WalletFragment1 instance,
      WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}

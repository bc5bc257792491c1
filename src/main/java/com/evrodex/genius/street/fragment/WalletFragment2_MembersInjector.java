/*
 * Fills the injected presenter of a WalletFragment2. injectMembers takes one WalletPresenter from
 * the stored provider on each call and passes it to the static setter, which assigns the
 * fragment's field directly.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletFragment2_MembersInjector implements MembersInjector<WalletFragment2> {
  private final Provider<WalletPresenter> walletPresenterProvider;

  public WalletFragment2_MembersInjector(Provider<WalletPresenter> walletPresenterProvider) {
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<WalletFragment2> create(
      Provider<WalletPresenter> walletPresenterProvider) {
    return new WalletFragment2_MembersInjector(walletPresenterProvider);
  }

  @Override
  public void injectMembers(WalletFragment2 instance) {
    // A fresh provider lookup happens per injection, so the provider's scope decides whether
    // fragments share one presenter.
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  public static void injectWalletPresenter(WalletFragment2 instance,
      WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}

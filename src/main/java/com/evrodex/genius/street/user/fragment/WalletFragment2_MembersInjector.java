/*
 * Fills the fragment's walletPresenter field from a Provider. create wraps the provider;
 * injectMembers asks it for a presenter and passes that to injectWalletPresenter, which assigns
 * the package-visible field directly.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.WalletPresenter;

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
    // Calls get once per injection; whether each fragment gets its own presenter depends on the
    // provider.
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  public static void injectWalletPresenter(
      WalletFragment2 instance, WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}

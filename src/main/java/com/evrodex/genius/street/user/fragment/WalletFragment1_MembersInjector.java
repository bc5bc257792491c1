/*
 * Fills WalletFragment1's presenter field through a Dagger Provider. create builds the injector,
 * and injectMembers takes one WalletPresenter from the provider on each call and passes it to the
 * static setter, which assigns the field directly.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.WalletPresenter;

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
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  public static void injectWalletPresenter(WalletFragment1 instance,
      WalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}

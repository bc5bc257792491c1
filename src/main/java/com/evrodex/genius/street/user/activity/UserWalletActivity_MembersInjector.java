/*
 * Dagger member injector for UserWalletActivity. create wraps a presenter Provider, and
 * injectMembers asks it for one presenter per call. The static injectWalletPresenter stores that
 * presenter directly into the activity's package-visible walletPresenter field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.UserWalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserWalletActivity_MembersInjector implements MembersInjector<UserWalletActivity> {
  private final Provider<UserWalletPresenter> walletPresenterProvider;

  public UserWalletActivity_MembersInjector(Provider<UserWalletPresenter> walletPresenterProvider) {
    this.walletPresenterProvider = walletPresenterProvider;
  }

  public static MembersInjector<UserWalletActivity> create(Provider<UserWalletPresenter> walletPresenterProvider) {
    return new UserWalletActivity_MembersInjector(walletPresenterProvider);
  }

  @Override
  public void injectMembers(UserWalletActivity instance) {
    // Whether get() returns a shared or a fresh presenter depends on the provider.
    injectWalletPresenter(instance, walletPresenterProvider.get());
  }

  public static void injectWalletPresenter(UserWalletActivity instance, UserWalletPresenter walletPresenter) {
    instance.walletPresenter = walletPresenter;
  }
}

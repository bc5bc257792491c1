/*
 * Dagger Factory for WalletPresenter. get asks the Provider for an HttpEngine on every call and
 * returns a new presenter built from it. create wraps a provider, and newWalletPresenter skips the
 * provider and uses the engine it is given.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WalletPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WalletPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static WalletPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new WalletPresenter(httpEngineProvider.get());
  }

  public static WalletPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WalletPresenter_Factory(httpEngineProvider);
  }

  public static WalletPresenter newWalletPresenter(HttpEngine httpEngine) {
    return new WalletPresenter(httpEngine);
  }
}

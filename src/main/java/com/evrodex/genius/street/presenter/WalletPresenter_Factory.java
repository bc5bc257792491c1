/*
 * Provides WalletPresenter instances for dependency injection. get and provideInstance take an
 * HttpEngine from the Provider and construct a new presenter per call. create builds the factory
 * from a Provider, and newWalletPresenter builds a presenter from a given HttpEngine.
 */
package com.evrodex.genius.street.presenter;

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

/*
 * Dagger factory that builds LngLatToAddrPresenter from a Provider of HttpEngine. get asks the
 * provider for an engine and returns a new presenter on every call, so nothing is cached here.
 * create wraps a provider, and newLngLatToAddrPresenter builds straight from an engine already at
 * hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LngLatToAddrPresenter_Factory implements Factory<LngLatToAddrPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LngLatToAddrPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LngLatToAddrPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LngLatToAddrPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter(httpEngineProvider.get());
  }

  public static LngLatToAddrPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter_Factory(httpEngineProvider);
  }

  public static LngLatToAddrPresenter newLngLatToAddrPresenter(HttpEngine httpEngine) {
    return new LngLatToAddrPresenter(httpEngine);
  }
}

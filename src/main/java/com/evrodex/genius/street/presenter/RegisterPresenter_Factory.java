/*
 * Builds RegisterPresenter instances for Dagger. The factory keeps a Provider of HttpEngine, and
 * on every get it asks that provider for an engine and passes it to the presenter constructor.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public RegisterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Each call builds a new presenter and caches nothing, so callers that need one shared
    // instance must keep it themselves.
    return provideInstance(httpEngineProvider);
  }

  public static RegisterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter(httpEngineProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, skipping the provider.
   */
  public static RegisterPresenter newRegisterPresenter(HttpEngine httpEngine) {
    return new RegisterPresenter(httpEngine);
  }
}

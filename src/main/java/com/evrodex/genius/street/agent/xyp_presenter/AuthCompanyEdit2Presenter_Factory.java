/*
 * Supplies AuthCompanyEdit2Presenter instances for Dagger injection. Each get() call takes a
 * HttpEngine from the stored provider and builds a new presenter, so nothing is cached here.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyEdit2Presenter_Factory implements Factory<AuthCompanyEdit2Presenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyEdit2Presenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyEdit2Presenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyEdit2Presenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // httpEngineProvider.get() is called once per presenter built. Whether the engine is shared
    // depends on how that provider is scoped.
    return new AuthCompanyEdit2Presenter(httpEngineProvider.get());
  }

  public static AuthCompanyEdit2Presenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyEdit2Presenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter straight from a given HttpEngine, without going through a provider.
   */
  public static AuthCompanyEdit2Presenter newAuthCompanyEdit2Presenter(HttpEngine httpEngine) {
    return new AuthCompanyEdit2Presenter(httpEngine);
  }
}

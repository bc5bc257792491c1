/*
 * Dagger factory for AuthCompanyPresenter. get() and provideInstance read an HttpEngine from the
 * stored provider and construct a new presenter each time. create builds the factory around a
 * provider, while newAuthCompanyPresenter constructs a presenter from an engine handed in
 * directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyPresenter_Factory implements Factory<AuthCompanyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried on every call, so each presenter gets whatever engine the provider
    // returns at that moment.
    return new AuthCompanyPresenter(httpEngineProvider.get());
  }

  public static AuthCompanyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyPresenter_Factory(httpEngineProvider);
  }

  public static AuthCompanyPresenter newAuthCompanyPresenter(HttpEngine httpEngine) {
    return new AuthCompanyPresenter(httpEngine);
  }
}

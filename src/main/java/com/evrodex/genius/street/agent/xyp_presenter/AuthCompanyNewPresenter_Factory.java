/*
 * Dagger factory that builds AuthCompanyNewPresenter objects from a provider of HttpEngine. get()
 * delegates to provideInstance, which pulls an engine from the provider and passes it to the
 * presenter constructor. create wraps a provider in a new factory, and newAuthCompanyNewPresenter
 * takes an engine directly without going through a provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCompanyNewPresenter_Factory implements Factory<AuthCompanyNewPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthCompanyNewPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthCompanyNewPresenter get() {
    // Nothing is cached, so every get() call constructs a separate presenter.
    return provideInstance(httpEngineProvider);
  }

  public static AuthCompanyNewPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyNewPresenter(httpEngineProvider.get());
  }

  public static AuthCompanyNewPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AuthCompanyNewPresenter_Factory(httpEngineProvider);
  }

  public static AuthCompanyNewPresenter newAuthCompanyNewPresenter(HttpEngine httpEngine) {
    return new AuthCompanyNewPresenter(httpEngine);
  }
}

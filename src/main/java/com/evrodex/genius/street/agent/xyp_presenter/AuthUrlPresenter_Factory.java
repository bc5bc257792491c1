/*
 * Dagger factory for AuthUrlPresenter. get() goes through provideInstance, which obtains an
 * HttpEngine from the provider and creates a new presenter with it. create wraps a provider, and
 * newAuthUrlPresenter accepts an engine directly instead.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthUrlPresenter_Factory implements Factory<AuthUrlPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthUrlPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthUrlPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthUrlPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call yields a distinct presenter instance.
    return new AuthUrlPresenter(httpEngineProvider.get());
  }

  public static AuthUrlPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthUrlPresenter_Factory(httpEngineProvider);
  }

  public static AuthUrlPresenter newAuthUrlPresenter(HttpEngine httpEngine) {
    return new AuthUrlPresenter(httpEngine);
  }
}

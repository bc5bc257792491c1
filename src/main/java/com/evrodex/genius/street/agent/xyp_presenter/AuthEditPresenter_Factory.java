/*
 * Dagger factory producing AuthEditPresenter instances. get() calls provideInstance, which fetches
 * an HttpEngine from the provider and builds a fresh presenter. create returns a factory bound to
 * a provider, and newAuthEditPresenter builds a presenter from an engine passed straight in.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEditPresenter_Factory implements Factory<AuthEditPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthEditPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthEditPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthEditPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter is constructed on each call; nothing is kept between calls.
    return new AuthEditPresenter(httpEngineProvider.get());
  }

  public static AuthEditPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEditPresenter_Factory(httpEngineProvider);
  }

  public static AuthEditPresenter newAuthEditPresenter(HttpEngine httpEngine) {
    return new AuthEditPresenter(httpEngine);
  }
}

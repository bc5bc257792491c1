/*
 * Dagger factory for MainPresenter. get delegates to provideInstance, which asks the provider for
 * an HttpEngine and builds a new presenter each time. create wraps a provider, and
 * newMainPresenter constructs one directly from an engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MainPresenter(httpEngineProvider.get());
  }

  public static MainPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainPresenter_Factory(httpEngineProvider);
  }

  public static MainPresenter newMainPresenter(HttpEngine httpEngine) {
    return new MainPresenter(httpEngine);
  }
}

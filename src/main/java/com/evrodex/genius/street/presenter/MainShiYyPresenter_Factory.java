/*
 * Dagger Factory that constructs MainShiYyPresenter with an HttpEngine taken from a stored
 * provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainShiYyPresenter_Factory implements Factory<MainShiYyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainShiYyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainShiYyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainShiYyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MainShiYyPresenter(httpEngineProvider.get());
  }

  public static MainShiYyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainShiYyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter from an HttpEngine that is passed in, for callers that do not hold a
   * provider.
   */
  public static MainShiYyPresenter newMainShiYyPresenter(HttpEngine httpEngine) {
    return new MainShiYyPresenter(httpEngine);
  }
}

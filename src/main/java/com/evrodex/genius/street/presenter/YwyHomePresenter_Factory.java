/*
 * Dagger Factory for YwyHomePresenter. create wraps a Provider<HttpEngine>, and every get call
 * builds a new presenter through provideInstance from a freshly requested engine.
 * newYwyHomePresenter skips the provider and takes the engine directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YwyHomePresenter_Factory implements Factory<YwyHomePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public YwyHomePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public YwyHomePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static YwyHomePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new YwyHomePresenter(httpEngineProvider.get());
  }

  public static YwyHomePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new YwyHomePresenter_Factory(httpEngineProvider);
  }

  public static YwyHomePresenter newYwyHomePresenter(HttpEngine httpEngine) {
    return new YwyHomePresenter(httpEngine);
  }
}

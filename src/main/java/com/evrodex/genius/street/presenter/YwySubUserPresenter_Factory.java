/*
 * Dagger Factory for YwySubUserPresenter. create wraps a Provider<HttpEngine>. Each get call runs
 * provideInstance, which fetches an engine from the provider and returns a new presenter.
 * newYwySubUserPresenter builds one directly from an engine the caller already holds.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YwySubUserPresenter_Factory implements Factory<YwySubUserPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public YwySubUserPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public YwySubUserPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static YwySubUserPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new YwySubUserPresenter(httpEngineProvider.get());
  }

  public static YwySubUserPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new YwySubUserPresenter_Factory(httpEngineProvider);
  }

  public static YwySubUserPresenter newYwySubUserPresenter(HttpEngine httpEngine) {
    return new YwySubUserPresenter(httpEngine);
  }
}

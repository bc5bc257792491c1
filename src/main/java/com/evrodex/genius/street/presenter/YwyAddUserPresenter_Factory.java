/*
 * Dagger Factory for YwyAddUserPresenter. create wraps a Provider<HttpEngine>. Each get call goes
 * through provideInstance, which asks the provider for an engine and builds a new presenter, so
 * get never hands back an earlier presenter. newYwyAddUserPresenter builds one directly from an
 * engine the caller already holds.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YwyAddUserPresenter_Factory implements Factory<YwyAddUserPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public YwyAddUserPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public YwyAddUserPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static YwyAddUserPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new YwyAddUserPresenter(httpEngineProvider.get());
  }

  public static YwyAddUserPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new YwyAddUserPresenter_Factory(httpEngineProvider);
  }

  public static YwyAddUserPresenter newYwyAddUserPresenter(HttpEngine httpEngine) {
    return new YwyAddUserPresenter(httpEngine);
  }
}

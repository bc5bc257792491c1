/*
 * Dagger factory for MainShiYyPresenter. get calls provideInstance, which takes an HttpEngine from
 * the stored provider and returns a newly built presenter on every call. create makes a factory
 * from a provider, and newMainShiYyPresenter constructs one straight from an engine.
 */
package com.evrodex.genius.street.user.presenter;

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

  public static MainShiYyPresenter newMainShiYyPresenter(HttpEngine httpEngine) {
    return new MainShiYyPresenter(httpEngine);
  }
}

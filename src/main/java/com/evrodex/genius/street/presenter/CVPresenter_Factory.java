/*
 * Builds CVPresenter objects for Dagger from a Provider of HttpEngine. create wraps the provider
 * in a factory, and get() delegates to provideInstance. provideInstance asks the provider for an
 * engine and constructs a new presenter on each call, so nothing is cached here.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVPresenter_Factory implements Factory<CVPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVPresenter(httpEngineProvider.get());
  }

  public static CVPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVPresenter_Factory(httpEngineProvider);
  }

  public static CVPresenter newCVPresenter(HttpEngine httpEngine) {
    return new CVPresenter(httpEngine);
  }
}

/*
 * Builds ExitPresenter instances for dependency injection. get() and provideInstance fetch an
 * HttpEngine from the Provider on each call, so every call yields a new presenter. create wraps a
 * provider in a factory. newExitPresenter uses an engine passed in directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitPresenter_Factory implements Factory<ExitPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ExitPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ExitPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ExitPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ExitPresenter(httpEngineProvider.get());
  }

  public static ExitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ExitPresenter_Factory(httpEngineProvider);
  }

  public static ExitPresenter newExitPresenter(HttpEngine httpEngine) {
    return new ExitPresenter(httpEngine);
  }
}

/*
 * A Dagger Factory for ExitPresenter. Every get() or provideInstance call creates a new presenter
 * with an HttpEngine taken from the provider, while newExitPresenter accepts an HttpEngine
 * directly and create only wraps a provider.
 */
package com.evrodex.genius.street.user.presenter;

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
    // The provider is consulted on each call rather than once when the factory is built.
    return new ExitPresenter(httpEngineProvider.get());
  }

  public static ExitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ExitPresenter_Factory(httpEngineProvider);
  }

  public static ExitPresenter newExitPresenter(HttpEngine httpEngine) {
    return new ExitPresenter(httpEngine);
  }
}

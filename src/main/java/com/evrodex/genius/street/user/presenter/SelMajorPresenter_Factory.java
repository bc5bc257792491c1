/*
 * Dagger factory that builds SelMajorPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelMajorPresenter_Factory implements Factory<SelMajorPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelMajorPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelMajorPresenter get() {
    // Each get makes a new presenter and asks the provider for an engine at that moment.
    // Presenters share an engine only if the provider returns the same one.
    return provideInstance(httpEngineProvider);
  }

  public static SelMajorPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelMajorPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider. No engine is requested until get runs.
   */
  public static SelMajorPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelMajorPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, without a provider.
   */
  public static SelMajorPresenter newSelMajorPresenter(HttpEngine httpEngine) {
    return new SelMajorPresenter(httpEngine);
  }
}

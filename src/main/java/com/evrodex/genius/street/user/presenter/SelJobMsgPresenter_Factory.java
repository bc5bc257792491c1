/*
 * Dagger factory that builds SelJobMsgPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelJobMsgPresenter_Factory implements Factory<SelJobMsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelJobMsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelJobMsgPresenter get() {
    // Each get makes a new presenter and asks the provider for an engine at that moment.
    // Presenters share an engine only if the provider returns the same one.
    return provideInstance(httpEngineProvider);
  }

  public static SelJobMsgPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelJobMsgPresenter(httpEngineProvider.get());
  }

  public static SelJobMsgPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    // Only wraps the provider. No engine is requested until get runs.
    return new SelJobMsgPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, without a provider.
   */
  public static SelJobMsgPresenter newSelJobMsgPresenter(HttpEngine httpEngine) {
    return new SelJobMsgPresenter(httpEngine);
  }
}

/*
 * Supplies LngLatToAddrPresenter instances to Dagger. get delegates to provideInstance, which
 * takes an HttpEngine from the stored provider and passes it to the presenter's constructor.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LngLatToAddrPresenter_Factory implements Factory<LngLatToAddrPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LngLatToAddrPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LngLatToAddrPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LngLatToAddrPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call creates a new presenter and asks the provider again. Engine sharing therefore
    // follows the provider's scope.
    return new LngLatToAddrPresenter(httpEngineProvider.get());
  }

  public static LngLatToAddrPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter_Factory(httpEngineProvider);
  }

  /**
   * Creates a presenter straight from a given engine, bypassing the provider.
   */
  public static LngLatToAddrPresenter newLngLatToAddrPresenter(HttpEngine httpEngine) {
    return new LngLatToAddrPresenter(httpEngine);
  }
}

/*
 * Supplies MainPresenter instances to Dagger. get forwards to provideInstance, which draws an
 * HttpEngine from the stored provider and constructs the presenter with it.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter is built on every call. Whether engines are shared depends on the provider's
    // scope.
    return new MainPresenter(httpEngineProvider.get());
  }

  public static MainPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs a presenter directly from a supplied engine.
   */
  public static MainPresenter newMainPresenter(HttpEngine httpEngine) {
    return new MainPresenter(httpEngine);
  }
}

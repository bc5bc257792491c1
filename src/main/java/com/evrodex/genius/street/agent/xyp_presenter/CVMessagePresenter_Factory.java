/*
 * Dagger factory for CVMessagePresenter. get() runs provideInstance, which reads an HttpEngine
 * from the provider and builds a new presenter with it. create produces a factory from a provider,
 * and newCVMessagePresenter builds a presenter from an engine given directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessagePresenter_Factory implements Factory<CVMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessagePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Every call constructs a separate presenter.
    return new CVMessagePresenter(httpEngineProvider.get());
  }

  public static CVMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter_Factory(httpEngineProvider);
  }

  public static CVMessagePresenter newCVMessagePresenter(HttpEngine httpEngine) {
    return new CVMessagePresenter(httpEngine);
  }
}

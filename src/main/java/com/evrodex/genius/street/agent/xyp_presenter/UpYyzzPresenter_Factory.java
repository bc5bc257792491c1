package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for UpYyzzPresenter. get() goes through provideInstance, which builds a new
 * presenter with an engine from the provider. create wraps a provider, and newUpYyzzPresenter
 * builds from an engine supplied directly.
 */
public final class UpYyzzPresenter_Factory implements Factory<UpYyzzPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public UpYyzzPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public UpYyzzPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static UpYyzzPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call yields a separate presenter, so the attach-before-upload rule applies to every
    // instance on its own.
    return new UpYyzzPresenter(httpEngineProvider.get());
  }

  public static UpYyzzPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new UpYyzzPresenter_Factory(httpEngineProvider);
  }

  public static UpYyzzPresenter newUpYyzzPresenter(HttpEngine httpEngine) {
    return new UpYyzzPresenter(httpEngine);
  }
}

package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for ServiceListPresenter. Each get() call goes through provideInstance, which
 * asks the provider for an HttpEngine and builds a new presenter. create wraps a provider, and
 * newServiceListPresenter builds a presenter directly from an engine.
 */
public final class ServiceListPresenter_Factory implements Factory<ServiceListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ServiceListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ServiceListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ServiceListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // No instance is cached here; each call yields a separate presenter with its own view
    // reference.
    return new ServiceListPresenter(httpEngineProvider.get());
  }

  public static ServiceListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ServiceListPresenter_Factory(httpEngineProvider);
  }

  public static ServiceListPresenter newServiceListPresenter(HttpEngine httpEngine) {
    return new ServiceListPresenter(httpEngine);
  }
}

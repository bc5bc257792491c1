/*
 * Dagger Factory that builds JobListPresenter from a Provider of HttpEngine. get() delegates to
 * provideInstance, which asks the provider for an HttpEngine and constructs a new presenter on
 * every call, so this factory caches nothing. create wraps a provider, and newJobListPresenter
 * builds a presenter from an HttpEngine already in hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobListPresenter_Factory implements Factory<JobListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobListPresenter(httpEngineProvider.get());
  }

  public static JobListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobListPresenter_Factory(httpEngineProvider);
  }

  public static JobListPresenter newJobListPresenter(HttpEngine httpEngine) {
    return new JobListPresenter(httpEngine);
  }
}

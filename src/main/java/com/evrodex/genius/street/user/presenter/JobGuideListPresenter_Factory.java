/*
 * A Dagger Factory for JobGuideListPresenter. get() asks the provider for an HttpEngine and
 * constructs a new presenter on every call. create wraps a provider in a factory, and
 * newJobGuideListPresenter builds a presenter straight from an engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobGuideListPresenter_Factory implements Factory<JobGuideListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobGuideListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobGuideListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobGuideListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobGuideListPresenter(httpEngineProvider.get());
  }

  public static JobGuideListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobGuideListPresenter_Factory(httpEngineProvider);
  }

  public static JobGuideListPresenter newJobGuideListPresenter(HttpEngine httpEngine) {
    return new JobGuideListPresenter(httpEngine);
  }
}

/*
 * A Dagger Factory for JobCollectionPresenter. get() obtains an HttpEngine from the provider and
 * constructs a new presenter each time, with no caching. create wraps a provider, while
 * newJobCollectionPresenter builds a presenter directly from a given engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobCollectionPresenter_Factory implements Factory<JobCollectionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobCollectionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobCollectionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobCollectionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobCollectionPresenter(httpEngineProvider.get());
  }

  public static JobCollectionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobCollectionPresenter_Factory(httpEngineProvider);
  }

  public static JobCollectionPresenter newJobCollectionPresenter(HttpEngine httpEngine) {
    return new JobCollectionPresenter(httpEngine);
  }
}

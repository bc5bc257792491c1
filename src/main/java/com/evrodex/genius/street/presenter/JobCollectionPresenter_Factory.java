/*
 * Builds JobCollectionPresenter instances for dependency injection. get() delegates to
 * provideInstance, which pulls an HttpEngine from the Provider on every call and wraps it in a new
 * presenter. create builds the factory around a provider. newJobCollectionPresenter uses an engine
 * passed in directly.
 */
package com.evrodex.genius.street.presenter;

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

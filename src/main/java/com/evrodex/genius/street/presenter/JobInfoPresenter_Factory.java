/*
 * Supplies JobInfoPresenter instances from a Provider of HttpEngine. get and provideInstance fetch
 * an HttpEngine from the provider and build a new presenter on every call, so instances are never
 * shared. create wraps a provider in a factory, and newJobInfoPresenter builds a presenter from an
 * engine passed in directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobInfoPresenter_Factory implements Factory<JobInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobInfoPresenter(httpEngineProvider.get());
  }

  public static JobInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobInfoPresenter_Factory(httpEngineProvider);
  }

  public static JobInfoPresenter newJobInfoPresenter(HttpEngine httpEngine) {
    return new JobInfoPresenter(httpEngine);
  }
}

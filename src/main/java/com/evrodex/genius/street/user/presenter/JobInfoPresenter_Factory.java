/*
 * A Dagger Factory for JobInfoPresenter. get() asks the provider for an HttpEngine and builds a
 * new presenter on every call. create wraps a provider, and newJobInfoPresenter constructs a
 * presenter from an engine supplied directly.
 */
package com.evrodex.genius.street.user.presenter;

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

/*
 * Creates JobSelectPresenter objects from a Provider of HttpEngine. get goes through
 * provideInstance, which pulls an engine from the provider and constructs a fresh presenter on
 * every call. create wraps a provider in a factory, and newJobSelectPresenter builds a presenter
 * from an engine handed over directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSelectPresenter_Factory implements Factory<JobSelectPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobSelectPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobSelectPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobSelectPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobSelectPresenter(httpEngineProvider.get());
  }

  public static JobSelectPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobSelectPresenter_Factory(httpEngineProvider);
  }

  public static JobSelectPresenter newJobSelectPresenter(HttpEngine httpEngine) {
    return new JobSelectPresenter(httpEngine);
  }
}

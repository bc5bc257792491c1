/*
 * Dagger Factory for JobMangerPresenter. get() goes through provideInstance, which pulls an
 * HttpEngine from the stored Provider and returns a new presenter each time, so nothing is cached
 * here. create wraps a provider in a factory, and newJobMangerPresenter builds a presenter
 * directly from an existing HttpEngine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobMangerPresenter_Factory implements Factory<JobMangerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobMangerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobMangerPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobMangerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobMangerPresenter(httpEngineProvider.get());
  }

  public static JobMangerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobMangerPresenter_Factory(httpEngineProvider);
  }

  public static JobMangerPresenter newJobMangerPresenter(HttpEngine httpEngine) {
    return new JobMangerPresenter(httpEngine);
  }
}

/*
 * Creates JobDetailPresenter objects for dagger. get() and provideInstance resolve HttpEngine from
 * the Provider on each call, so every call returns a new presenter.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailPresenter_Factory implements Factory<JobDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobDetailPresenter(httpEngineProvider.get());
  }

  public static JobDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs directly from an HttpEngine, without a Provider.
   */
  public static JobDetailPresenter newJobDetailPresenter(HttpEngine httpEngine) {
    return new JobDetailPresenter(httpEngine);
  }
}

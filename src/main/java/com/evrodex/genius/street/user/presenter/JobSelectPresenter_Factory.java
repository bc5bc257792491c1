/*
 * Dagger factory for JobSelectPresenter. get delegates to provideInstance, which pulls an
 * HttpEngine from the stored provider on each call and wraps it in a new presenter. create wraps a
 * provider in a factory, and newJobSelectPresenter builds a presenter from an engine already in
 * hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobSelectPresenter_Factory implements Factory<JobSelectPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobSelectPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {

    this.httpEngineProvider =httpEngineProvider ;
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

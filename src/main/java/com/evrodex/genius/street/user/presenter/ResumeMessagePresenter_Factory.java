/*
 * Supplies ResumeMessagePresenter instances from a Provider of HttpEngine. get() delegates to
 * provideInstance, which fetches an engine from the provider each time, so each call yields a new
 * presenter. newResumeMessagePresenter wraps an engine that is already available.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeMessagePresenter_Factory implements Factory<ResumeMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeMessagePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMessagePresenter(httpEngineProvider.get());
  }

  public static ResumeMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMessagePresenter_Factory(httpEngineProvider);
  }

  public static ResumeMessagePresenter newResumeMessagePresenter(HttpEngine httpEngine) {
    return new ResumeMessagePresenter(httpEngine);
  }
}

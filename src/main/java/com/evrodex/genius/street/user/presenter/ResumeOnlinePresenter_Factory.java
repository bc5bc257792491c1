/*
 * Supplies ResumeOnlinePresenter instances from a Provider of HttpEngine. get() calls
 * provideInstance, which takes a fresh engine from the provider on each call, so every get()
 * creates a new presenter. newResumeOnlinePresenter builds one from an engine passed in directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeOnlinePresenter_Factory implements Factory<ResumeOnlinePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeOnlinePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeOnlinePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeOnlinePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeOnlinePresenter(httpEngineProvider.get());
  }

  public static ResumeOnlinePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeOnlinePresenter_Factory(httpEngineProvider);
  }

  public static ResumeOnlinePresenter newResumeOnlinePresenter(HttpEngine httpEngine) {
    return new ResumeOnlinePresenter(httpEngine);
  }
}

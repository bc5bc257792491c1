/*
 * Builds ResumeMessagePresenter instances for Dagger. Each get pulls an HttpEngine from the stored
 * provider and constructs a new presenter with it.
 */
package com.evrodex.genius.street.presenter;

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
    // A fresh presenter on every call; nothing is cached here.
    return provideInstance(httpEngineProvider);
  }

  public static ResumeMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMessagePresenter(httpEngineProvider.get());
  }

  public static ResumeMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMessagePresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs directly from a given engine, without going through the provider.
   */
  public static ResumeMessagePresenter newResumeMessagePresenter(HttpEngine httpEngine) {
    return new ResumeMessagePresenter(httpEngine);
  }
}

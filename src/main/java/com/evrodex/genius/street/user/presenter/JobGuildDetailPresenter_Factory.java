/*
 * A Dagger Factory for JobGuildDetailPresenter. get() pulls an HttpEngine from the provider and
 * constructs a fresh presenter each time, keeping no instance. create wraps a provider, and
 * newJobGuildDetailPresenter builds a presenter from an engine passed in directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobGuildDetailPresenter_Factory implements Factory<JobGuildDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobGuildDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobGuildDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobGuildDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobGuildDetailPresenter(httpEngineProvider.get());
  }

  public static JobGuildDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobGuildDetailPresenter_Factory(httpEngineProvider);
  }

  public static JobGuildDetailPresenter newJobGuildDetailPresenter(HttpEngine httpEngine) {
    return new JobGuildDetailPresenter(httpEngine);
  }
}

/*
 * Builds JobIntentionPresenter objects for injection. get delegates to provideInstance, which asks
 * the HttpEngine provider for an engine and constructs a new presenter each time, so no instance
 * is cached here. create wraps a provider in a factory, and newJobIntentionPresenter takes an
 * engine directly instead of a provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobIntentionPresenter_Factory implements Factory<JobIntentionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobIntentionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JobIntentionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JobIntentionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JobIntentionPresenter(httpEngineProvider.get());
  }

  public static JobIntentionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JobIntentionPresenter_Factory(httpEngineProvider);
  }

  public static JobIntentionPresenter newJobIntentionPresenter(HttpEngine httpEngine) {
    return new JobIntentionPresenter(httpEngine);
  }
}

/*
 * Dagger factory that builds JobIntentionPresenter instances from a Provider of HttpEngine. get
 * and provideInstance ask the provider for an engine on each call, so each new presenter holds
 * whatever the provider returns at that moment. newJobIntentionPresenter skips the provider and
 * takes an engine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobIntentionPresenter_Factory implements Factory<JobIntentionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JobIntentionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {

    this.httpEngineProvider = httpEngineProvider ;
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

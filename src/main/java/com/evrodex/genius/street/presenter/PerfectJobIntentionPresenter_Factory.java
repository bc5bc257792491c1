/*
 * Supplies PerfectJobIntentionPresenter instances through Dagger's Factory interface. get forwards
 * to provideInstance, which takes the current HttpEngine from the provider and constructs a new
 * presenter each time. create builds the factory from a provider. newPerfectJobIntentionPresenter
 * offers direct construction from an engine the caller supplies.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectJobIntentionPresenter_Factory implements Factory<PerfectJobIntentionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectJobIntentionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectJobIntentionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectJobIntentionPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectJobIntentionPresenter(httpEngineProvider.get());
  }

  public static PerfectJobIntentionPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectJobIntentionPresenter_Factory(httpEngineProvider);
  }

  public static PerfectJobIntentionPresenter newPerfectJobIntentionPresenter(HttpEngine httpEngine) {
    return new PerfectJobIntentionPresenter(httpEngine);
  }
}

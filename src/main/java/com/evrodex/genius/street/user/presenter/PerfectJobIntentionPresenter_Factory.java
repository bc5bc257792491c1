/*
 * Provides PerfectJobIntentionPresenter through Dagger's Factory interface. get calls the static
 * provideInstance, which draws an HttpEngine from the held provider and builds a new presenter
 * each time.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectJobIntentionPresenter_Factory
    implements Factory<PerfectJobIntentionPresenter> {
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

  /**
   * Only stores the provider. newPerfectJobIntentionPresenter below skips the provider when the
   * caller already has an engine.
   */
  public static PerfectJobIntentionPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectJobIntentionPresenter_Factory(httpEngineProvider);
  }

  public static PerfectJobIntentionPresenter newPerfectJobIntentionPresenter(HttpEngine httpEngine) {
    return new PerfectJobIntentionPresenter(httpEngine);
  }
}

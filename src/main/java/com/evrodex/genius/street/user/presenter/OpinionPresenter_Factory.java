/*
 * Supplies OpinionPresenter instances through Dagger's Factory interface. get delegates to the
 * static provideInstance, which asks the provider for an HttpEngine each time, while
 * newOpinionPresenter wraps an engine the caller already holds.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OpinionPresenter_Factory implements Factory<OpinionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OpinionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OpinionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OpinionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new OpinionPresenter(httpEngineProvider.get());
  }

  /**
   * Keeps the provider itself rather than an engine, so no engine is fetched until get runs.
   */
  public static OpinionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OpinionPresenter_Factory(httpEngineProvider);
  }

  public static OpinionPresenter newOpinionPresenter(HttpEngine httpEngine) {
    return new OpinionPresenter(httpEngine);
  }
}

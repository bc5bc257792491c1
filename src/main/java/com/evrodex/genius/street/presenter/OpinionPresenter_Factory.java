/*
 * Supplies OpinionPresenter instances through Dagger's Factory interface. Each get call goes
 * through provideInstance, which pulls a fresh HttpEngine from the provider and builds a new
 * presenter around it. create returns a factory bound to a provider, and newOpinionPresenter
 * builds a presenter from an engine passed in directly.
 */
package com.evrodex.genius.street.presenter;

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

  public static OpinionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OpinionPresenter_Factory(httpEngineProvider);
  }

  public static OpinionPresenter newOpinionPresenter(HttpEngine httpEngine) {
    return new OpinionPresenter(httpEngine);
  }
}

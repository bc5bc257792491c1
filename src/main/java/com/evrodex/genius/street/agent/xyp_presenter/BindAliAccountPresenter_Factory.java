/*
 * Dagger factory that creates BindAliAccountPresenter objects. get() delegates to provideInstance,
 * which takes an HttpEngine from the provider and constructs a new presenter. create builds a
 * factory around a provider, and newBindAliAccountPresenter constructs one from a directly
 * supplied engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindAliAccountPresenter_Factory implements Factory<BindAliAccountPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public BindAliAccountPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public BindAliAccountPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static BindAliAccountPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is asked for an engine on every call, and no presenter is reused.
    return new BindAliAccountPresenter(httpEngineProvider.get());
  }

  public static BindAliAccountPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new BindAliAccountPresenter_Factory(httpEngineProvider);
  }

  public static BindAliAccountPresenter newBindAliAccountPresenter(HttpEngine httpEngine) {
    return new BindAliAccountPresenter(httpEngine);
  }
}

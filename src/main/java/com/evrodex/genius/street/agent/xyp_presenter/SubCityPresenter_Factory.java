package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory for SubCityPresenter. get() delegates to provideInstance, which takes an
 * HttpEngine from the provider and builds a new presenter. create wraps a provider, and
 * newSubCityPresenter builds a presenter from a given engine.
 */
public final class SubCityPresenter_Factory implements Factory<SubCityPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SubCityPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SubCityPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SubCityPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // No instance is kept between calls, so each get() returns a separate presenter.
    return new SubCityPresenter(httpEngineProvider.get());
  }

  public static SubCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SubCityPresenter_Factory(httpEngineProvider);
  }

  public static SubCityPresenter newSubCityPresenter(HttpEngine httpEngine) {
    return new SubCityPresenter(httpEngine);
  }
}

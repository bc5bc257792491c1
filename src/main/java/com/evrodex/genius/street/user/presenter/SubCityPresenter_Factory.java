/*
 * Dagger Factory that builds a SubCityPresenter: get() delegates to provideInstance, which fetches
 * an HttpEngine from the stored Provider each time and constructs a new presenter, so nothing is
 * cached. create wraps a Provider in a factory, and newSubCityPresenter takes an HttpEngine
 * directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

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
    return new SubCityPresenter(httpEngineProvider.get());
  }

  public static SubCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SubCityPresenter_Factory(httpEngineProvider);
  }

  public static SubCityPresenter newSubCityPresenter(HttpEngine httpEngine) {
    return new SubCityPresenter(httpEngine);
  }
}

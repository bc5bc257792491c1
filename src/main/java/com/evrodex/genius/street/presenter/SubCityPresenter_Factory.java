/*
 * Supplies SubCityPresenter instances for injection, each with an HttpEngine taken from the stored
 * Provider. get() calls provideInstance, and newSubCityPresenter skips the Provider entirely.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCityPresenter_Factory implements Factory<SubCityPresenter> {
  /**
   * The Provider is stored here and asked for an engine each time a presenter is built.
   */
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

/*
 * Supplies ChooseCityPresenter instances to Dagger. The factory holds a Provider of HttpEngine,
 * and each get() goes through provideInstance. That method pulls an engine from the provider and
 * constructs a new presenter, so no instance is kept between calls.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ChooseCityPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ChooseCityPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChooseCityPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChooseCityPresenter(httpEngineProvider.get());
  }

  public static ChooseCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChooseCityPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an engine already in hand, without consulting any provider.
   */
  public static ChooseCityPresenter newChooseCityPresenter(HttpEngine httpEngine) {
    return new ChooseCityPresenter(httpEngine);
  }
}

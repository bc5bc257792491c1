/*
 * Dagger factory for ChooseCityPresenter. get and provideInstance resolve the HttpEngine provider
 * on every call and build a new presenter each time. create wraps a provider, and
 * newChooseCityPresenter builds directly from an engine that has already been resolved.
 */
package com.evrodex.genius.street.user.presenter;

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

  public static ChooseCityPresenter newChooseCityPresenter(HttpEngine httpEngine) {
    return new ChooseCityPresenter(httpEngine);
  }
}

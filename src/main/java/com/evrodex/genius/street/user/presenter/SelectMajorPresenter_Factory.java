/*
 * Dagger Factory that builds a SelectMajorPresenter: get() delegates to provideInstance, which
 * asks the stored Provider for an HttpEngine on every call and constructs a fresh presenter, so
 * nothing is cached here. create wraps a Provider in a new factory, and newSelectMajorPresenter
 * bypasses the Provider with a given HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMajorPresenter_Factory implements Factory<SelectMajorPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectMajorPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectMajorPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectMajorPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectMajorPresenter(httpEngineProvider.get());
  }

  public static SelectMajorPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectMajorPresenter_Factory(httpEngineProvider);
  }

  public static SelectMajorPresenter newSelectMajorPresenter(HttpEngine httpEngine) {
    return new SelectMajorPresenter(httpEngine);
  }
}

/*
 * Builds CVMessagePresenter instances. get and provideInstance take an HttpEngine from the stored
 * provider and construct a new presenter, while newCVMessagePresenter takes an engine directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessagePresenter_Factory implements Factory<CVMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessagePresenter get() {
    // Nothing is cached, so every get returns a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static CVMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter(httpEngineProvider.get());
  }

  public static CVMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter_Factory(httpEngineProvider);
  }

  public static CVMessagePresenter newCVMessagePresenter(HttpEngine httpEngine) {
    return new CVMessagePresenter(httpEngine);
  }
}

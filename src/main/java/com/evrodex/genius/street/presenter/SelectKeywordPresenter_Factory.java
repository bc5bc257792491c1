/*
 * Supplies SelectKeywordPresenter instances for injection, each built around an HttpEngine taken
 * from a Provider. The instance method get() and the static provideInstance build presenters the
 * same way, and newSelectKeywordPresenter takes an engine directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectKeywordPresenter_Factory implements Factory<SelectKeywordPresenter> {
  /**
   * This holds the Provider itself, not an engine, so an engine is fetched only when a presenter
   * is built.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectKeywordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectKeywordPresenter get() {
    // Builds a new presenter on every call, because nothing is cached in this factory.
    return provideInstance(httpEngineProvider);
  }

  public static SelectKeywordPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectKeywordPresenter(httpEngineProvider.get());
  }

  public static SelectKeywordPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectKeywordPresenter_Factory(httpEngineProvider);
  }

  public static SelectKeywordPresenter newSelectKeywordPresenter(HttpEngine httpEngine) {
    return new SelectKeywordPresenter(httpEngine);
  }
}

/*
 * Builds SelSchoolPresenter instances for Dagger. Each get pulls an HttpEngine from the stored
 * provider and constructs a new presenter with it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelSchoolPresenter_Factory implements Factory<SelSchoolPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelSchoolPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelSchoolPresenter get() {
    // A fresh presenter per call; no instance is cached.
    return provideInstance(httpEngineProvider);
  }

  public static SelSchoolPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelSchoolPresenter(httpEngineProvider.get());
  }

  public static SelSchoolPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelSchoolPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds directly from a given engine, skipping the provider.
   */
  public static SelSchoolPresenter newSelSchoolPresenter(HttpEngine httpEngine) {
    return new SelSchoolPresenter(httpEngine);
  }
}

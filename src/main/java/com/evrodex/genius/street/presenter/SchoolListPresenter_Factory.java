/*
 * Builds SchoolListPresenter instances for Dagger. Each get takes an HttpEngine from the stored
 * provider and constructs a new presenter with it.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolListPresenter_Factory implements Factory<SchoolListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SchoolListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SchoolListPresenter get() {
    // Every call yields a new presenter; no instance is kept.
    return provideInstance(httpEngineProvider);
  }

  public static SchoolListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter(httpEngineProvider.get());
  }

  public static SchoolListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds from an engine the caller already holds, bypassing the provider.
   */
  public static SchoolListPresenter newSchoolListPresenter(HttpEngine httpEngine) {
    return new SchoolListPresenter(httpEngine);
  }
}

/*
 * Dagger factory that builds SchoolListPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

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
    // Each get makes a new presenter and takes an engine from the provider at that moment.
    // Presenters share an engine only if the provider returns the same one.
    return provideInstance(httpEngineProvider);
  }

  public static SchoolListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider. No engine is requested until get runs.
   */
  public static SchoolListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, without a provider.
   */
  public static SchoolListPresenter newSchoolListPresenter(HttpEngine httpEngine) {
    return new SchoolListPresenter(httpEngine);
  }
}

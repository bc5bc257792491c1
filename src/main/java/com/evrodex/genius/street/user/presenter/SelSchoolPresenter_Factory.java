/*
 * Dagger factory that builds SelSchoolPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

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
    // Each get makes a new presenter and asks the provider for an engine at that moment.
    // Presenters share an engine only if the provider returns the same one.
    return provideInstance(httpEngineProvider);
  }

  public static SelSchoolPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelSchoolPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider. No engine is requested until get runs.
   */
  public static SelSchoolPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelSchoolPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, without a provider.
   */
  public static SelSchoolPresenter newSelSchoolPresenter(HttpEngine httpEngine) {
    return new SelSchoolPresenter(httpEngine);
  }
}

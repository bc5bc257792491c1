/*
 * Dagger factory that builds SelectIndustryPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIndustryPresenter_Factory implements Factory<SelectIndustryPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectIndustryPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectIndustryPresenter get() {
    // Each get makes a new presenter and asks the provider for an engine at that moment. Two
    // presenters share an engine only if the provider returns the same instance.
    return provideInstance(httpEngineProvider);
  }

  public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider. No engine is requested until get is called.
   */
  public static SelectIndustryPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an engine already in hand, without a provider.
   */
  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}

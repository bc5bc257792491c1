/*
 * Builds SelectIndustryPresenter instances for Dagger. Each get asks the stored provider for an
 * HttpEngine and passes it to a new presenter.
 */
package com.evrodex.genius.street.presenter;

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
    // Constructs a new presenter on every call; nothing is reused.
    return provideInstance(httpEngineProvider);
  }

  public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter(httpEngineProvider.get());
  }

  public static SelectIndustryPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds from an engine the caller already holds, without consulting the provider.
   */
  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}

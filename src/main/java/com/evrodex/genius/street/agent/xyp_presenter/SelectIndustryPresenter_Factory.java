/*
 * Dagger Factory for SelectIndustryPresenter. get() and provideInstance create a new presenter
 * each time with an engine taken from the provider, create wraps a provider in a factory, and
 * newSelectIndustryPresenter skips the provider and uses the engine it is given.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    return provideInstance(httpEngineProvider);
  }

  public static SelectIndustryPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A fresh presenter per call means each screen's attachView and detachView affect only its own
    // instance.
    return new SelectIndustryPresenter(httpEngineProvider.get());
  }

  public static SelectIndustryPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectIndustryPresenter_Factory(httpEngineProvider);
  }

  public static SelectIndustryPresenter newSelectIndustryPresenter(HttpEngine httpEngine) {
    return new SelectIndustryPresenter(httpEngine);
  }
}

/*
 * Dagger Factory for SelSchoolPresenter: get() builds a new presenter on every call and pulls the
 * HttpEngine from the provider at that moment. create wraps a provider, and newSelSchoolPresenter
 * builds from an engine already in hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    return provideInstance(httpEngineProvider);
  }

  public static SelSchoolPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is asked again for each presenter, so whether presenters share one engine
    // depends on how that provider is scoped.
    return new SelSchoolPresenter(httpEngineProvider.get());
  }

  public static SelSchoolPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelSchoolPresenter_Factory(httpEngineProvider);
  }

  public static SelSchoolPresenter newSelSchoolPresenter(HttpEngine httpEngine) {
    return new SelSchoolPresenter(httpEngine);
  }
}

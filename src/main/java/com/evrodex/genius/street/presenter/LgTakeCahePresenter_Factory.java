/*
 * Produces LgTakeCahePresenter instances from a Provider of HttpEngine. Both get and
 * provideInstance fetch an engine from the provider and build a new presenter on every call.
 * create wraps a provider in a factory, and newLgTakeCahePresenter builds a presenter straight
 * from an engine instead of a provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LgTakeCahePresenter_Factory implements Factory<LgTakeCahePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LgTakeCahePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LgTakeCahePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LgTakeCahePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new LgTakeCahePresenter(httpEngineProvider.get());
  }

  public static LgTakeCahePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LgTakeCahePresenter_Factory(httpEngineProvider);
  }

  public static LgTakeCahePresenter newLgTakeCahePresenter(HttpEngine httpEngine) {
    return new LgTakeCahePresenter(httpEngine);
  }
}

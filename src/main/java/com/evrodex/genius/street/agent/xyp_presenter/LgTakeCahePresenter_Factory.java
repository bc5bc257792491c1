/*
 * Supplies LgTakeCahePresenter instances to Dagger. get hands the stored provider to
 * provideInstance, which asks it for an HttpEngine and passes that to the presenter's constructor.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    // A new presenter is built on every call. The provider is asked for an engine each time, so
    // whether presenters share one engine depends on that provider's scope.
    return new LgTakeCahePresenter(httpEngineProvider.get());
  }

  public static LgTakeCahePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LgTakeCahePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine already in hand, with no provider involved.
   */
  public static LgTakeCahePresenter newLgTakeCahePresenter(HttpEngine httpEngine) {
    return new LgTakeCahePresenter(httpEngine);
  }
}

/*
 * Dagger factory for ReleaseJobPresenter. get() asks the provider for an HttpEngine and builds a
 * new presenter on each call, with no caching. create wraps a provider, and newReleaseJobPresenter
 * builds a presenter straight from an existing engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseJobPresenter_Factory implements Factory<ReleaseJobPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ReleaseJobPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ReleaseJobPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls httpEngineProvider.get() once per presenter, so whether engines are shared depends only
   * on that provider's own scoping.
   */
  public static ReleaseJobPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter(httpEngineProvider.get());
  }

  public static ReleaseJobPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ReleaseJobPresenter_Factory(httpEngineProvider);
  }

  public static ReleaseJobPresenter newReleaseJobPresenter(HttpEngine httpEngine) {
    return new ReleaseJobPresenter(httpEngine);
  }
}

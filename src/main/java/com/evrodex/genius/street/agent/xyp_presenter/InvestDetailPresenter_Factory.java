/*
 * Creates InvestDetailPresenter objects for dagger. Both get() and the static provideInstance take
 * the HttpEngine from a Provider at call time, so each call returns a new presenter.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestDetailPresenter_Factory implements Factory<InvestDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public InvestDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public InvestDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static InvestDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new InvestDetailPresenter(httpEngineProvider.get());
  }

  public static InvestDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new InvestDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the Provider for callers that already hold an HttpEngine.
   */
  public static InvestDetailPresenter newInvestDetailPresenter(HttpEngine httpEngine) {
    return new InvestDetailPresenter(httpEngine);
  }
}

/*
 * Creates InvestMoneyPresenter objects for dagger. get() and provideInstance fetch an HttpEngine
 * from the Provider on each call and return a new presenter.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvestMoneyPresenter_Factory implements Factory<InvestMoneyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public InvestMoneyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public InvestMoneyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static InvestMoneyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new InvestMoneyPresenter(httpEngineProvider.get());
  }

  public static InvestMoneyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new InvestMoneyPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction path for callers that already have an HttpEngine.
   */
  public static InvestMoneyPresenter newInvestMoneyPresenter(HttpEngine httpEngine) {
    return new InvestMoneyPresenter(httpEngine);
  }
}

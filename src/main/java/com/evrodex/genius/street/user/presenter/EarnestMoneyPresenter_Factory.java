/*
 * A Dagger Factory for EarnestMoneyPresenter backed by a Provider of HttpEngine. Both get() and
 * the static provideInstance construct a new presenter each time, taking a fresh HttpEngine from
 * the provider. create only wraps the provider, and newEarnestMoneyPresenter takes an HttpEngine
 * directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarnestMoneyPresenter_Factory implements Factory<EarnestMoneyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EarnestMoneyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EarnestMoneyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static EarnestMoneyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Nothing is cached: two calls give two separate presenters, each with its own attached view.
    return new EarnestMoneyPresenter(httpEngineProvider.get());
  }

  public static EarnestMoneyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new EarnestMoneyPresenter_Factory(httpEngineProvider);
  }

  public static EarnestMoneyPresenter newEarnestMoneyPresenter(HttpEngine httpEngine) {
    return new EarnestMoneyPresenter(httpEngine);
  }
}

/*
 * Creates RechargePresenter instances for Dagger's Factory interface, pulling one HttpEngine from
 * the stored provider on each get through provideInstance. create builds a factory around a
 * provider, and newRechargePresenter constructs the presenter directly from an engine the caller
 * already has.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public RechargePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public RechargePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static RechargePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new RechargePresenter(httpEngineProvider.get());
  }

  public static RechargePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new RechargePresenter_Factory(httpEngineProvider);
  }

  public static RechargePresenter newRechargePresenter(HttpEngine httpEngine) {
    return new RechargePresenter(httpEngine);
  }
}

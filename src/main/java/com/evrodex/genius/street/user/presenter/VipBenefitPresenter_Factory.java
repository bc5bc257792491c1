/*
 * Dagger Factory that builds VipBenefitPresenter instances from a Provider of HttpEngine. get asks
 * the provider for an engine on each call and returns a new presenter, with no caching here.
 * create wraps a provider in a factory, and newVipBenefitPresenter builds a presenter from an
 * engine that is already in hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipBenefitPresenter_Factory implements Factory<VipBenefitPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public VipBenefitPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public VipBenefitPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static VipBenefitPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new VipBenefitPresenter(httpEngineProvider.get());
  }

  public static VipBenefitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new VipBenefitPresenter_Factory(httpEngineProvider);
  }

  public static VipBenefitPresenter newVipBenefitPresenter(HttpEngine httpEngine) {
    return new VipBenefitPresenter(httpEngine);
  }
}

/*
 * Supplies VipBenefitPresenter instances for dependency injection. get and provideInstance read an
 * HttpEngine from the Provider and build a new presenter on each call. create wraps a Provider in
 * a factory, and newVipBenefitPresenter builds a presenter from an HttpEngine that is already at
 * hand.
 */
package com.evrodex.genius.street.presenter;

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

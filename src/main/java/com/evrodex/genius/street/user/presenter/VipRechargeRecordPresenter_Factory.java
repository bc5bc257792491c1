/*
 * Dagger Factory for VipRechargeRecordPresenter. get pulls an HttpEngine from the stored Provider
 * on every call and builds a fresh presenter, so two calls give two separate instances. create
 * wraps a provider, and newVipRechargeRecordPresenter takes an engine directly without going
 * through any provider.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipRechargeRecordPresenter_Factory implements Factory<VipRechargeRecordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public VipRechargeRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public VipRechargeRecordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static VipRechargeRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new VipRechargeRecordPresenter(httpEngineProvider.get());
  }

  public static VipRechargeRecordPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new VipRechargeRecordPresenter_Factory(httpEngineProvider);
  }

  public static VipRechargeRecordPresenter newVipRechargeRecordPresenter(HttpEngine httpEngine) {
    return new VipRechargeRecordPresenter(httpEngine);
  }
}

/*
 * Builds VipRechargeRecordPresenter for dependency injection. Each get call goes through
 * provideInstance, which takes a fresh value from the HttpEngine Provider and constructs a new
 * presenter. create returns a factory around a Provider, and newVipRechargeRecordPresenter skips
 * the Provider and uses the given HttpEngine.
 */
package com.evrodex.genius.street.presenter;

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

/*
 * Dagger factory creating DayVipRecordPresenter from a Provider of HttpEngine. Each get() goes
 * through provideInstance and asks the provider for an engine again. create builds the factory,
 * and newDayVipRecordPresenter skips the provider when an engine is already at hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayVipRecordPresenter_Factory implements Factory<DayVipRecordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DayVipRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DayVipRecordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DayVipRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DayVipRecordPresenter(httpEngineProvider.get());
  }

  public static DayVipRecordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DayVipRecordPresenter_Factory(httpEngineProvider);
  }

  public static DayVipRecordPresenter newDayVipRecordPresenter(HttpEngine httpEngine) {
    return new DayVipRecordPresenter(httpEngine);
  }
}

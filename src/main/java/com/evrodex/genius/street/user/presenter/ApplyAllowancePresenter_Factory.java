/*
 * A Dagger factory for ApplyAllowancePresenter. get() calls provideInstance with the stored
 * provider.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAllowancePresenter_Factory implements Factory<ApplyAllowancePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ApplyAllowancePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ApplyAllowancePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls httpEngineProvider.get() and passes the engine to the constructor, so every call returns
   * a new presenter. newApplyAllowancePresenter does the same for an engine already in hand.
   */
  public static ApplyAllowancePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ApplyAllowancePresenter(httpEngineProvider.get());
  }

  public static ApplyAllowancePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ApplyAllowancePresenter_Factory(httpEngineProvider);
  }

  public static ApplyAllowancePresenter newApplyAllowancePresenter(HttpEngine httpEngine) {
    return new ApplyAllowancePresenter(httpEngine);
  }
}

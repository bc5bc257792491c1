/*
 * A Dagger factory for ApplyAllanceDetailPresenter. get() goes through provideInstance, which asks
 * httpEngineProvider for an engine and constructs a new presenter.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyAllanceDetailPresenter_Factory implements Factory<ApplyAllanceDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ApplyAllanceDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ApplyAllanceDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ApplyAllanceDetailPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new ApplyAllanceDetailPresenter(httpEngineProvider.get());
  }

  /**
   * create only wraps the provider. The engine is not requested until get() runs, so each call to
   * get() may receive a different engine if the provider returns one.
   */
  public static ApplyAllanceDetailPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new ApplyAllanceDetailPresenter_Factory(httpEngineProvider);
  }

  public static ApplyAllanceDetailPresenter newApplyAllanceDetailPresenter(HttpEngine httpEngine) {
    return new ApplyAllanceDetailPresenter(httpEngine);
  }
}

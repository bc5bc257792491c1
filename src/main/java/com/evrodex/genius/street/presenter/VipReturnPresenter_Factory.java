/*
 * Creates VipReturnPresenter objects for dependency injection. get delegates to provideInstance,
 * which pulls an HttpEngine from the Provider and returns a new presenter each time. create wraps
 * the Provider in a factory, and newVipReturnPresenter constructs one directly from an HttpEngine.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VipReturnPresenter_Factory implements Factory<VipReturnPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public VipReturnPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public VipReturnPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static VipReturnPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new VipReturnPresenter(httpEngineProvider.get());
  }

  public static VipReturnPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new VipReturnPresenter_Factory(httpEngineProvider);
  }

  public static VipReturnPresenter newVipReturnPresenter(HttpEngine httpEngine) {
    return new VipReturnPresenter(httpEngine);
  }
}

/*
 * Dagger Factory for VipReturnPresenter. get takes a new HttpEngine from the Provider each time
 * and builds a new presenter, with no caching here. create stores a provider in a factory, and
 * newVipReturnPresenter builds a presenter straight from a given engine.
 */
package com.evrodex.genius.street.user.presenter;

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

/*
 * Dagger Factory for WxLoginPresenter. get takes an HttpEngine from the stored Provider on each
 * call and returns a new presenter. create builds a factory around a provider, and
 * newWxLoginPresenter builds a presenter from an engine that is passed in directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WxLoginPresenter_Factory implements Factory<WxLoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WxLoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WxLoginPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static WxLoginPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new WxLoginPresenter(httpEngineProvider.get());
  }

  public static WxLoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WxLoginPresenter_Factory(httpEngineProvider);
  }

  public static WxLoginPresenter newWxLoginPresenter(HttpEngine httpEngine) {
    return new WxLoginPresenter(httpEngine);
  }
}

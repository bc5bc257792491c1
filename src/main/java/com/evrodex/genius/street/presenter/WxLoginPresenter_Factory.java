/*
 * Supplies WxLoginPresenter objects for dependency injection. get and provideInstance fetch an
 * HttpEngine from the Provider and build a new presenter each time. create wraps a Provider in a
 * factory, and newWxLoginPresenter builds a presenter from an HttpEngine passed in.
 */
package com.evrodex.genius.street.presenter;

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

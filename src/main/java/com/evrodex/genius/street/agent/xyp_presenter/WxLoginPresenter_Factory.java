/*
 * Dagger factory that builds WxLoginPresenter instances. get() pulls an HttpEngine from the
 * provider each time and wraps it in a fresh presenter. The static newWxLoginPresenter accepts an
 * engine the caller already has.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    // Delegates to provideInstance, so get() and the static path build presenters the same way.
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

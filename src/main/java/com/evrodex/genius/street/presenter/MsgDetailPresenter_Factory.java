/*
 * Dagger Factory that constructs MsgDetailPresenter with an HttpEngine obtained from a stored
 * provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgDetailPresenter_Factory implements Factory<MsgDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MsgDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter(httpEngineProvider.get());
  }

  public static MsgDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter from an HttpEngine handed in directly, for callers without a provider.
   */
  public static MsgDetailPresenter newMsgDetailPresenter(HttpEngine httpEngine) {
    return new MsgDetailPresenter(httpEngine);
  }
}

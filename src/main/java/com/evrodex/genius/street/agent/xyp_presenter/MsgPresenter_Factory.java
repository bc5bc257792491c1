/*
 * Builds MsgPresenter instances for Dagger from a Provider of HttpEngine. Each get() call pulls an
 * engine and returns a new presenter, so the in-flight flag inside each presenter is never shared.
 * create wraps a provider, and newMsgPresenter accepts an engine directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MsgPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter(httpEngineProvider.get());
  }

  public static MsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter_Factory(httpEngineProvider);
  }

  public static MsgPresenter newMsgPresenter(HttpEngine httpEngine) {
    return new MsgPresenter(httpEngine);
  }
}

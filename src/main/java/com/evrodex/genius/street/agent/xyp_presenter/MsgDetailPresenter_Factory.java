/*
 * Builds MsgDetailPresenter instances for Dagger from a Provider of HttpEngine. get() and
 * provideInstance pull an engine from the provider on each call and return a fresh presenter.
 * create wraps a provider into this factory, and newMsgDetailPresenter takes an engine directly,
 * bypassing the provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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

  public static MsgDetailPresenter newMsgDetailPresenter(HttpEngine httpEngine) {
    return new MsgDetailPresenter(httpEngine);
  }
}

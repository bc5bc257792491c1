/*
 * Makes SelJobMsgPresenter instances for Dagger's Factory contract. get() routes through
 * provideInstance, which reads an HttpEngine from the Provider each time and wraps it in a new
 * presenter. newSelJobMsgPresenter builds one from a given engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelJobMsgPresenter_Factory implements Factory<SelJobMsgPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelJobMsgPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelJobMsgPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Reads the Provider once per call, so each presenter gets whatever engine the Provider returns
   * at that moment.
   */
  public static SelJobMsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelJobMsgPresenter(httpEngineProvider.get());
  }

  public static SelJobMsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelJobMsgPresenter_Factory(httpEngineProvider);
  }

  public static SelJobMsgPresenter newSelJobMsgPresenter(HttpEngine httpEngine) {
    return new SelJobMsgPresenter(httpEngine);
  }
}

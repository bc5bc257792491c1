/*
 * Supplies MsgPresenter objects to the injector, resolving HttpEngine through a Provider at build
 * time.
 */
package com.evrodex.genius.street.user.presenter;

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
    // Delegates to provideInstance, so each call builds a separate presenter with its own isGetMsg
    // flag.
    return provideInstance(httpEngineProvider);
  }

  public static MsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter(httpEngineProvider.get());
  }

  public static MsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an HttpEngine the caller holds.
   */
  public static MsgPresenter newMsgPresenter(HttpEngine httpEngine) {
    return new MsgPresenter(httpEngine);
  }
}

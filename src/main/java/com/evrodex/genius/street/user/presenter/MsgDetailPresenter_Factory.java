/*
 * Supplies MsgDetailPresenter objects to the injector, resolving HttpEngine through a Provider
 * each time one is built.
 */
package com.evrodex.genius.street.user.presenter;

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
    // Delegates to provideInstance, so every call returns a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static MsgDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter(httpEngineProvider.get());
  }

  /**
   * Stores the provider only; HttpEngine is not requested until get() runs.
   */
  public static MsgDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MsgDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an HttpEngine already in hand.
   */
  public static MsgDetailPresenter newMsgDetailPresenter(HttpEngine httpEngine) {
    return new MsgDetailPresenter(httpEngine);
  }
}

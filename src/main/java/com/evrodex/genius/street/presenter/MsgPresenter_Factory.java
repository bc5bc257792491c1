/*
 * Supplies MsgPresenter instances through Dagger's Factory interface. get and provideInstance
 * build a new presenter from whatever HttpEngine the provider returns at that moment, so each call
 * yields a separate presenter. create wraps a provider in a factory, and newMsgPresenter builds a
 * presenter straight from a given engine.
 */
package com.evrodex.genius.street.presenter;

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

/*
 * Builds SelJobMsgPresenter instances for Dagger. Each get asks the stored provider for an
 * HttpEngine and constructs a new presenter with it.
 */
package com.evrodex.genius.street.presenter;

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
    // Returns a new presenter each time; nothing is cached.
    return provideInstance(httpEngineProvider);
  }

  public static SelJobMsgPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelJobMsgPresenter(httpEngineProvider.get());
  }

  public static SelJobMsgPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelJobMsgPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs from an engine the caller already has, with no provider involved.
   */
  public static SelJobMsgPresenter newSelJobMsgPresenter(HttpEngine httpEngine) {
    return new SelJobMsgPresenter(httpEngine);
  }
}

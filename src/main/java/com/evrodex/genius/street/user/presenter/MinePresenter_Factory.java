/*
 * Builds MinePresenter instances for dependency injection, taking the HttpEngine from a Provider
 * when each presenter is built.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MinePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MinePresenter get() {
    // Each call asks the provider again and returns a new presenter, so this factory does not
    // share instances.
    return provideInstance(httpEngineProvider);
  }

  public static MinePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MinePresenter(httpEngineProvider.get());
  }

  public static MinePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MinePresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider, for callers that already hold an HttpEngine.
   */
  public static MinePresenter newMinePresenter(HttpEngine httpEngine) {
    return new MinePresenter(httpEngine);
  }
}

/*
 * Supplies MinePresenter instances to Dagger. get forwards to provideInstance, which draws an
 * HttpEngine from the stored provider and constructs the presenter with it.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    return provideInstance(httpEngineProvider);
  }

  public static MinePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter is built on every call. Whether engines are shared depends on the provider's
    // scope.
    return new MinePresenter(httpEngineProvider.get());
  }

  public static MinePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MinePresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs a presenter directly from a supplied engine.
   */
  public static MinePresenter newMinePresenter(HttpEngine httpEngine) {
    return new MinePresenter(httpEngine);
  }
}

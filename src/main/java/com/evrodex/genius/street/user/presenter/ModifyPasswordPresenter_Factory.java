/*
 * Supplies ModifyPasswordPresenter objects to the injector, resolving HttpEngine through a
 * Provider each time one is built.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    // Delegates to provideInstance, so every call yields a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the provider; no HttpEngine is requested until get() runs.
   */
  public static ModifyPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction path for a caller that already holds an HttpEngine.
   */
  public static ModifyPasswordPresenter newModifyPasswordPresenter(HttpEngine httpEngine) {
    return new ModifyPasswordPresenter(httpEngine);
  }
}

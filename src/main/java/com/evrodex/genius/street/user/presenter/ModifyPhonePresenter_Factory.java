/*
 * Supplies ModifyPhonePresenter objects to the injector, resolving HttpEngine through a Provider
 * at build time.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPhonePresenter_Factory implements Factory<ModifyPhonePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ModifyPhonePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ModifyPhonePresenter get() {
    // Delegates to provideInstance, so each call builds a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPhonePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter(httpEngineProvider.get());
  }

  /**
   * Stores the provider only; no HttpEngine is requested until get() runs.
   */
  public static ModifyPhonePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an HttpEngine the caller already holds.
   */
  public static ModifyPhonePresenter newModifyPhonePresenter(HttpEngine httpEngine) {
    return new ModifyPhonePresenter(httpEngine);
  }
}

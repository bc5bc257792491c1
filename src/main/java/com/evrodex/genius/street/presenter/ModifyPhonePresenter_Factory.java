/*
 * Dagger Factory for ModifyPhonePresenter, built around a stored Provider<HttpEngine>.
 */
package com.evrodex.genius.street.presenter;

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
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPhonePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter(httpEngineProvider.get());
  }

  public static ModifyPhonePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPhonePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter directly from a supplied HttpEngine, without going through the provider.
   */
  public static ModifyPhonePresenter newModifyPhonePresenter(HttpEngine httpEngine) {
    return new ModifyPhonePresenter(httpEngine);
  }
}

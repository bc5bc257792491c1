/*
 * Supplies ModifyPasswordPresenter instances to Dagger. get delegates to provideInstance, which
 * obtains an HttpEngine from the stored provider and hands it to the presenter's constructor.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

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
    return provideInstance(httpEngineProvider);
  }

  public static ModifyPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter is built on every call, asking the provider each time. Whether presenters
    // share an engine follows that provider's scope.
    return new ModifyPasswordPresenter(httpEngineProvider.get());
  }

  public static ModifyPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ModifyPasswordPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine the caller already holds, skipping the provider.
   */
  public static ModifyPasswordPresenter newModifyPasswordPresenter(HttpEngine httpEngine) {
    return new ModifyPasswordPresenter(httpEngine);
  }
}

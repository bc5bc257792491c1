/*
 * Supplies PerfectPersonalInfoPresenter objects through Dagger's Factory interface. Both get and
 * the static provideInstance ask the stored HttpEngine provider for an engine on every call and
 * hand it to the presenter constructor. Whether two presenters share an engine is therefore up to
 * that provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectPersonalInfoPresenter_Factory implements Factory<PerfectPersonalInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectPersonalInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectPersonalInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectPersonalInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectPersonalInfoPresenter(httpEngineProvider.get());
  }

  public static PerfectPersonalInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectPersonalInfoPresenter_Factory(httpEngineProvider);
  }

  /**
   * Bypasses the provider, for callers that already hold an engine.
   */
  public static PerfectPersonalInfoPresenter newPerfectPersonalInfoPresenter(HttpEngine httpEngine) {
    return new PerfectPersonalInfoPresenter(httpEngine);
  }
}

/*
 * Makes PerfectPersonalInfoPresenter instances on Dagger's Factory interface. get and the static
 * provideInstance fetch an HttpEngine from the provider for each presenter, and
 * newPerfectPersonalInfoPresenter accepts an engine the caller supplies.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectPersonalInfoPresenter_Factory
    implements Factory<PerfectPersonalInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  /**
   * Holds the provider so that each get call obtains an engine when the presenter is built, not
   * when the factory is made.
   */
  public PerfectPersonalInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectPersonalInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectPersonalInfoPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectPersonalInfoPresenter(httpEngineProvider.get());
  }

  public static PerfectPersonalInfoPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectPersonalInfoPresenter_Factory(httpEngineProvider);
  }

  public static PerfectPersonalInfoPresenter newPerfectPersonalInfoPresenter(HttpEngine httpEngine) {
    return new PerfectPersonalInfoPresenter(httpEngine);
  }
}

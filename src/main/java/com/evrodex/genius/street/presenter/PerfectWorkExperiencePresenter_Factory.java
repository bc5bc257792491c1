/*
 * Creates PerfectWorkExperiencePresenter instances for Dagger by fetching an HttpEngine from the
 * stored provider on every get and passing it to the constructor. The static create builds a
 * factory around a provider. provideInstance and newPerfectWorkExperiencePresenter let other code
 * build the presenter from a provider or from an engine it already has.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectWorkExperiencePresenter_Factory implements Factory<PerfectWorkExperiencePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectWorkExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectWorkExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectWorkExperiencePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectWorkExperiencePresenter(httpEngineProvider.get());
  }

  public static PerfectWorkExperiencePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectWorkExperiencePresenter_Factory(httpEngineProvider);
  }

  public static PerfectWorkExperiencePresenter newPerfectWorkExperiencePresenter(HttpEngine httpEngine) {
    return new PerfectWorkExperiencePresenter(httpEngine);
  }
}

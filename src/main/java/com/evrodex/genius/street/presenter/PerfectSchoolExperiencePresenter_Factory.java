/*
 * Builds PerfectSchoolExperiencePresenter objects for Dagger. get delegates to provideInstance,
 * which pulls one HttpEngine from the stored provider per call and passes it to the constructor.
 * create wraps a provider in a new factory, and newPerfectSchoolExperiencePresenter skips the
 * provider when the caller already has an engine.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectSchoolExperiencePresenter_Factory implements Factory<PerfectSchoolExperiencePresenter> {
  /**
   * Queried on each get and never cached here.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectSchoolExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectSchoolExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectSchoolExperiencePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectSchoolExperiencePresenter(httpEngineProvider.get());
  }

  public static PerfectSchoolExperiencePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new PerfectSchoolExperiencePresenter_Factory(httpEngineProvider);
  }

  public static PerfectSchoolExperiencePresenter newPerfectSchoolExperiencePresenter(HttpEngine httpEngine) {
    return new PerfectSchoolExperiencePresenter(httpEngine);
  }
}

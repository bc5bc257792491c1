/*
 * Yields PerfectSchoolExperiencePresenter objects through Dagger's Factory interface. get
 * delegates to the static provideInstance, which asks the stored provider for an HttpEngine on
 * each call. newPerfectSchoolExperiencePresenter builds one from an engine passed in.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectSchoolExperiencePresenter_Factory
    implements Factory<PerfectSchoolExperiencePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectSchoolExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectSchoolExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectSchoolExperiencePresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectSchoolExperiencePresenter(httpEngineProvider.get());
  }

  /**
   * Wraps the given provider without calling it, so any failure to supply an engine shows up at
   * get, not here.
   */
  public static PerfectSchoolExperiencePresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectSchoolExperiencePresenter_Factory(httpEngineProvider);
  }

  public static PerfectSchoolExperiencePresenter newPerfectSchoolExperiencePresenter(
      HttpEngine httpEngine) {
    return new PerfectSchoolExperiencePresenter(httpEngine);
  }
}

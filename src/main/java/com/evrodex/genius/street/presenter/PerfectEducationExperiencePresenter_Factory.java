/*
 * Supplies PerfectEducationExperiencePresenter instances through Dagger's Factory interface. get
 * and provideInstance read an HttpEngine from the provider on every call and build a new presenter
 * with it, so presenters are never reused by this factory. create binds a provider into a new
 * factory. newPerfectEducationExperiencePresenter constructs a presenter from an engine the caller
 * already holds, without any provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectEducationExperiencePresenter_Factory implements Factory<PerfectEducationExperiencePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public PerfectEducationExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public PerfectEducationExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static PerfectEducationExperiencePresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectEducationExperiencePresenter(httpEngineProvider.get());
  }

  public static PerfectEducationExperiencePresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new PerfectEducationExperiencePresenter_Factory(httpEngineProvider);
  }

  public static PerfectEducationExperiencePresenter newPerfectEducationExperiencePresenter(
      HttpEngine httpEngine) {
    return new PerfectEducationExperiencePresenter(httpEngine);
  }
}

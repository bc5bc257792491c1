/*
 * Creates PerfectEducationExperiencePresenter objects for Dagger. The instance method get defers
 * to the static provideInstance, which pulls one HttpEngine from the stored provider per call.
 * create wraps a provider in a new factory, and newPerfectEducationExperiencePresenter builds
 * directly from an engine without any provider.
 */
package com.evrodex.genius.street.user.presenter;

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
    // A new presenter per call, so each caller gets its own mView slot rather than sharing
    // attached state.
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

/*
 * A Dagger Factory for EducationExperiencePresenter. get() delegates to provideInstance, which
 * takes an HttpEngine from the stored provider and returns a new presenter each time. The static
 * create and newEducationExperiencePresenter let callers build either the factory or a presenter
 * without going through get().
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EducationExperiencePresenter_Factory implements Factory<EducationExperiencePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public EducationExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public EducationExperiencePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static EducationExperiencePresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    // A new instance each call, so view attachment is never shared between presenters built here.
    return new EducationExperiencePresenter(httpEngineProvider.get());
  }

  public static EducationExperiencePresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new EducationExperiencePresenter_Factory(httpEngineProvider);
  }

  /**
   * Uses the given HttpEngine as is, without a provider.
   */
  public static EducationExperiencePresenter newEducationExperiencePresenter(HttpEngine httpEngine) {
    return new EducationExperiencePresenter(httpEngine);
  }
}

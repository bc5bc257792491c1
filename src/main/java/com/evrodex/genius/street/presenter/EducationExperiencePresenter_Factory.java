/*
 * Supplies EducationExperiencePresenter instances for dependency injection. Both get() and the
 * static provideInstance pull an HttpEngine from the stored Provider on every call and construct a
 * fresh presenter around it. create only wraps the provider. newEducationExperiencePresenter takes
 * an engine directly and bypasses the provider.
 */
package com.evrodex.genius.street.presenter;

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
    return new EducationExperiencePresenter(httpEngineProvider.get());
  }

  public static EducationExperiencePresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new EducationExperiencePresenter_Factory(httpEngineProvider);
  }

  public static EducationExperiencePresenter newEducationExperiencePresenter(HttpEngine httpEngine) {
    return new EducationExperiencePresenter(httpEngine);
  }
}

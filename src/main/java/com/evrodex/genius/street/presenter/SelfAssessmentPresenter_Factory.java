package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new SelfAssessmentPresenter on each get(). Nothing is cached in this factory.
 */
public final class SelfAssessmentPresenter_Factory implements Factory<SelfAssessmentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelfAssessmentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelfAssessmentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * HttpEngine comes from the provider on every call. Whether it is shared depends on how it is
   * bound.
   */
  public static SelfAssessmentPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelfAssessmentPresenter(httpEngineProvider.get());
  }

  public static SelfAssessmentPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelfAssessmentPresenter_Factory(httpEngineProvider);
  }

  public static SelfAssessmentPresenter newSelfAssessmentPresenter(HttpEngine httpEngine) {
    return new SelfAssessmentPresenter(httpEngine);
  }
}

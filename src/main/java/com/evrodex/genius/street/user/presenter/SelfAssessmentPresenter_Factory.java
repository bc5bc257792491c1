/*
 * Dagger Factory that builds a SelfAssessmentPresenter: get() delegates to provideInstance, which
 * requests an HttpEngine from the stored Provider each time and constructs a new presenter with
 * it, so no instance is shared between calls. create wraps a Provider in a factory, and
 * newSelfAssessmentPresenter takes an HttpEngine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfAssessmentPresenter_Factory implements Factory<SelfAssessmentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelfAssessmentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelfAssessmentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelfAssessmentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelfAssessmentPresenter(httpEngineProvider.get());
  }

  public static SelfAssessmentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelfAssessmentPresenter_Factory(httpEngineProvider);
  }

  public static SelfAssessmentPresenter newSelfAssessmentPresenter(HttpEngine httpEngine) {
    return new SelfAssessmentPresenter(httpEngine);
  }
}

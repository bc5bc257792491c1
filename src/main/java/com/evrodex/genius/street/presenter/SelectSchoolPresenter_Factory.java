package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() returns a fresh SelectSchoolPresenter. This factory holds no instance.
 */
public final class SelectSchoolPresenter_Factory implements Factory<SelectSchoolPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectSchoolPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectSchoolPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * HttpEngine is taken from the provider per call, so sharing follows its binding.
   */
  public static SelectSchoolPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectSchoolPresenter(httpEngineProvider.get());
  }

  public static SelectSchoolPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectSchoolPresenter_Factory(httpEngineProvider);
  }

  public static SelectSchoolPresenter newSelectSchoolPresenter(HttpEngine httpEngine) {
    return new SelectSchoolPresenter(httpEngine);
  }
}

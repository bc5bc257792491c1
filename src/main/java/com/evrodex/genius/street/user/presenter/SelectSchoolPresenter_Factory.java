/*
 * Dagger Factory that builds a SelectSchoolPresenter: get() delegates to provideInstance, which
 * pulls an HttpEngine from the stored Provider on each call and constructs a new presenter, so
 * every call yields a separate instance. create wraps a Provider in a new factory, and
 * newSelectSchoolPresenter uses a given HttpEngine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectSchoolPresenter_Factory implements Factory<SelectSchoolPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectSchoolPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectSchoolPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectSchoolPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelectSchoolPresenter(httpEngineProvider.get());
  }

  public static SelectSchoolPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelectSchoolPresenter_Factory(httpEngineProvider);
  }

  public static SelectSchoolPresenter newSelectSchoolPresenter(HttpEngine httpEngine) {
    return new SelectSchoolPresenter(httpEngine);
  }
}

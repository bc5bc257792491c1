/*
 * Dagger factory for CVPresenter. get and provideInstance pull an HttpEngine from the provider and
 * build a new presenter on every call, so instances are never shared. create wraps a provider, and
 * newCVPresenter takes an engine that has already been resolved.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVPresenter_Factory implements Factory<CVPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CVPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVPresenter(httpEngineProvider.get());
  }

  public static CVPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVPresenter_Factory(httpEngineProvider);
  }

  public static CVPresenter newCVPresenter(HttpEngine httpEngine) {
    return new CVPresenter(httpEngine);
  }
}

/*
 * A Dagger factory for CVMessagePresenter. get() calls provideInstance with the stored provider.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CVMessagePresenter_Factory implements Factory<CVMessagePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CVMessagePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CVMessagePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Takes an engine from the provider on each call and wraps it in a new presenter.
   * newCVMessagePresenter does the same for an engine the caller supplies.
   */
  public static CVMessagePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter(httpEngineProvider.get());
  }

  public static CVMessagePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CVMessagePresenter_Factory(httpEngineProvider);
  }

  public static CVMessagePresenter newCVMessagePresenter(HttpEngine httpEngine) {
    return new CVMessagePresenter(httpEngine);
  }
}

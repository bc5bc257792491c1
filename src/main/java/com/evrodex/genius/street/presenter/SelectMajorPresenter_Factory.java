/*
 * Supplies SelectMajorPresenter instances for injection, each wrapping an HttpEngine taken from
 * the stored Provider. get() hands off to provideInstance, create builds the factory, and
 * newSelectMajorPresenter takes an engine directly without a Provider.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMajorPresenter_Factory implements Factory<SelectMajorPresenter> {
  /**
   * An engine is requested from this Provider each time a presenter is built, not once when the
   * factory is made.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public SelectMajorPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelectMajorPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelectMajorPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectMajorPresenter(httpEngineProvider.get());
  }

  public static SelectMajorPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SelectMajorPresenter_Factory(httpEngineProvider);
  }

  public static SelectMajorPresenter newSelectMajorPresenter(HttpEngine httpEngine) {
    return new SelectMajorPresenter(httpEngine);
  }
}

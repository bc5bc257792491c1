/*
 * Supplies SubUserListPresenter instances for injection, each built around an HttpEngine from the
 * stored Provider. get() hands off to provideInstance, and newSubUserListPresenter takes an engine
 * directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserListPresenter_Factory implements Factory<SubUserListPresenter> {
  /**
   * An engine is pulled from this Provider only when a presenter is built, not when the factory is
   * created.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public SubUserListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SubUserListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SubUserListPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new SubUserListPresenter(httpEngineProvider.get());
  }

  public static SubUserListPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new SubUserListPresenter_Factory(httpEngineProvider);
  }

  public static SubUserListPresenter newSubUserListPresenter(HttpEngine httpEngine) {
    return new SubUserListPresenter(httpEngine);
  }
}

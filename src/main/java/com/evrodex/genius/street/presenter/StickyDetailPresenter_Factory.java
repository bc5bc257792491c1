/*
 * Supplies StickyDetailPresenter instances for injection from a stored HttpEngine Provider. get()
 * and provideInstance build presenters the same way, create wraps a Provider, and
 * newStickyDetailPresenter takes an engine directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickyDetailPresenter_Factory implements Factory<StickyDetailPresenter> {
  /**
   * The Provider is asked for an engine only inside provideInstance, so each new presenter
   * triggers one lookup.
   */
  private final Provider<HttpEngine> httpEngineProvider;

  public StickyDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public StickyDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static StickyDetailPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new StickyDetailPresenter(httpEngineProvider.get());
  }

  public static StickyDetailPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new StickyDetailPresenter_Factory(httpEngineProvider);
  }

  public static StickyDetailPresenter newStickyDetailPresenter(HttpEngine httpEngine) {
    return new StickyDetailPresenter(httpEngine);
  }
}

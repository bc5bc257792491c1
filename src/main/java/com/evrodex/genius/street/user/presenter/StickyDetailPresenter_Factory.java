/*
 * Dagger Factory that builds a StickyDetailPresenter: get() delegates to provideInstance, which
 * takes an HttpEngine from the stored Provider on each call and constructs a new presenter, so
 * every call returns a separate instance. create wraps a Provider in a factory, and
 * newStickyDetailPresenter uses a given HttpEngine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickyDetailPresenter_Factory implements Factory<StickyDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public StickyDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public StickyDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static StickyDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new StickyDetailPresenter(httpEngineProvider.get());
  }

  public static StickyDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new StickyDetailPresenter_Factory(httpEngineProvider);
  }

  public static StickyDetailPresenter newStickyDetailPresenter(HttpEngine httpEngine) {
    return new StickyDetailPresenter(httpEngine);
  }
}

/*
 * Dagger Factory that builds a SubUserListPresenter: get() delegates to provideInstance, which
 * pulls an HttpEngine from the stored Provider on every call and constructs a fresh presenter, so
 * each call yields a new instance. create wraps a Provider in a factory, and
 * newSubUserListPresenter uses a given HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubUserListPresenter_Factory implements Factory<SubUserListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SubUserListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SubUserListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SubUserListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SubUserListPresenter(httpEngineProvider.get());
  }

  public static SubUserListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SubUserListPresenter_Factory(httpEngineProvider);
  }

  public static SubUserListPresenter newSubUserListPresenter(HttpEngine httpEngine) {
    return new SubUserListPresenter(httpEngine);
  }
}

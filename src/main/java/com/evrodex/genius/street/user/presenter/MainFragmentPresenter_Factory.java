/*
 * Dagger factory for MainFragmentPresenter. get calls provideInstance, which takes a fresh
 * HttpEngine from the provider and constructs a new presenter on every call. create wraps a
 * provider in a factory, and newMainFragmentPresenter builds the presenter directly from an
 * engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainFragmentPresenter_Factory implements Factory<MainFragmentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainFragmentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainFragmentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MainFragmentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MainFragmentPresenter(httpEngineProvider.get());
  }

  public static MainFragmentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MainFragmentPresenter_Factory(httpEngineProvider);
  }

  public static MainFragmentPresenter newMainFragmentPresenter(HttpEngine httpEngine) {
    return new MainFragmentPresenter(httpEngine);
  }
}

/*
 * Dagger Factory that builds MainFragmentPresenter from a stored Provider<HttpEngine>.
 */
package com.evrodex.genius.street.presenter;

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

  /**
   * Builds the presenter straight from an HttpEngine the caller already has, skipping the
   * provider.
   */
  public static MainFragmentPresenter newMainFragmentPresenter(HttpEngine httpEngine) {
    return new MainFragmentPresenter(httpEngine);
  }
}

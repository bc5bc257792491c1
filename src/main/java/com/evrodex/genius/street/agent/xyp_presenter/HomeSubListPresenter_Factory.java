/*
 * Builds HomeSubListPresenter objects for the dagger Factory interface. get() takes an HttpEngine
 * from the stored Provider on every call and constructs a new presenter each time.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSubListPresenter_Factory implements Factory<HomeSubListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HomeSubListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomeSubListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Shared by get(); create wraps a Provider, while newHomeSubListPresenter takes an engine
   * directly.
   */
  public static HomeSubListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new HomeSubListPresenter(httpEngineProvider.get());
  }

  public static HomeSubListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomeSubListPresenter_Factory(httpEngineProvider);
  }

  public static HomeSubListPresenter newHomeSubListPresenter(HttpEngine httpEngine) {
    return new HomeSubListPresenter(httpEngine);
  }
}

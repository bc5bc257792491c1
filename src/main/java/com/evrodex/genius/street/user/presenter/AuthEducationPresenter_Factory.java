/*
 * A Dagger factory for AuthEducationPresenter. get() calls provideInstance, which builds a new
 * presenter around the HttpEngine supplied by the provider.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthEducationPresenter_Factory implements Factory<AuthEducationPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AuthEducationPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AuthEducationPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AuthEducationPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEducationPresenter(httpEngineProvider.get());
  }

  /**
   * Stores the provider without calling it. An engine is drawn from the provider only when get()
   * runs. newAuthEducationPresenter builds a presenter directly from a given engine.
   */
  public static AuthEducationPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AuthEducationPresenter_Factory(httpEngineProvider);
  }

  public static AuthEducationPresenter newAuthEducationPresenter(HttpEngine httpEngine) {
    return new AuthEducationPresenter(httpEngine);
  }
}

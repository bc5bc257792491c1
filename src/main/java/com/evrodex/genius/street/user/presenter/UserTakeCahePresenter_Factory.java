/*
 * Dagger Factory for UserTakeCahePresenter. get and provideInstance pull an HttpEngine from the
 * stored Provider and construct a fresh presenter on each call. The static create wraps a provider
 * in a new factory, and newUserTakeCahePresenter builds a presenter straight from a given engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTakeCahePresenter_Factory implements Factory<UserTakeCahePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public UserTakeCahePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public UserTakeCahePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static UserTakeCahePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new UserTakeCahePresenter(httpEngineProvider.get());
  }

  public static UserTakeCahePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new UserTakeCahePresenter_Factory(httpEngineProvider);
  }

  public static UserTakeCahePresenter newUserTakeCahePresenter(HttpEngine httpEngine) {
    return new UserTakeCahePresenter(httpEngine);
  }
}

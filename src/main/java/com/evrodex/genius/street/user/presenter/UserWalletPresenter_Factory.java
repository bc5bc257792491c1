/*
 * Dagger Factory for UserWalletPresenter. get and provideInstance ask the stored Provider for an
 * HttpEngine and return a newly constructed presenter every time. create produces a factory from a
 * provider, and newUserWalletPresenter constructs one directly from an engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWalletPresenter_Factory implements Factory<UserWalletPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public UserWalletPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public UserWalletPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static UserWalletPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new UserWalletPresenter(httpEngineProvider.get());
  }

  public static UserWalletPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new UserWalletPresenter_Factory(httpEngineProvider);
  }

  public static UserWalletPresenter newUserWalletPresenter(HttpEngine httpEngine) {
    return new UserWalletPresenter(httpEngine);
  }
}

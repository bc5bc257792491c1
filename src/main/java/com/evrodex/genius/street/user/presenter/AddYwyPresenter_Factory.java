/*
 * A Dagger factory for AddYwyPresenter. get() hands off to provideInstance, which pulls an
 * HttpEngine from the provider and constructs the presenter.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddYwyPresenter_Factory implements Factory<AddYwyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AddYwyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AddYwyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * A new presenter is built on every call, so each get() returns a fresh instance that holds
   * whatever engine the provider gives at that moment.
   */
  public static AddYwyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AddYwyPresenter(httpEngineProvider.get());
  }

  public static AddYwyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AddYwyPresenter_Factory(httpEngineProvider);
  }

  public static AddYwyPresenter newAddYwyPresenter(HttpEngine httpEngine) {
    return new AddYwyPresenter(httpEngine);
  }
}

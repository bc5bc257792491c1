/*
 * Supplies ForgetPasswordPresenter instances for dependency injection. get() and provideInstance
 * request an HttpEngine from the stored Provider on every call, so each call returns a separate
 * presenter. create wraps a provider. newForgetPasswordPresenter constructs a presenter from an
 * engine the caller already holds.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ForgetPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ForgetPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ForgetPasswordPresenter(httpEngineProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ForgetPasswordPresenter_Factory(httpEngineProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(HttpEngine httpEngine) {
    return new ForgetPasswordPresenter(httpEngine);
  }
}

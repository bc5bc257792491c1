/*
 * A Dagger Factory for ForgetPasswordPresenter. get() and provideInstance each create a new
 * presenter from an HttpEngine taken from the provider. create wraps a provider in a factory, and
 * newForgetPasswordPresenter takes an HttpEngine directly.
 */
package com.evrodex.genius.street.user.presenter;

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
    // The provider is asked each time, so HttpEngine reuse depends on that provider's scope.
    return new ForgetPasswordPresenter(httpEngineProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ForgetPasswordPresenter_Factory(httpEngineProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(HttpEngine httpEngine) {
    return new ForgetPasswordPresenter(httpEngine);
  }
}

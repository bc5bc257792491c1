/*
 * Builds RegisterPresenter instances for Dagger from a Provider of HttpEngine. get() and
 * provideInstance fetch an engine from the provider on every call and return a new presenter.
 * create wraps a provider into this factory, and newRegisterPresenter builds directly from a given
 * engine without touching any provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public RegisterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public RegisterPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static RegisterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter(httpEngineProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new RegisterPresenter_Factory(httpEngineProvider);
  }

  public static RegisterPresenter newRegisterPresenter(HttpEngine httpEngine) {
    return new RegisterPresenter(httpEngine);
  }
}

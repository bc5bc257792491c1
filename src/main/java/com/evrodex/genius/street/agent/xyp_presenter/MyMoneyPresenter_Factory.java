/*
 * Builds MyMoneyPresenter instances for Dagger from a Provider of HttpEngine. get() delegates to
 * provideInstance, which asks the provider for an engine and constructs a new presenter each time.
 * create wraps a provider in a factory, and newMyMoneyPresenter constructs from an engine already
 * in hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMoneyPresenter_Factory implements Factory<MyMoneyPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MyMoneyPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MyMoneyPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MyMoneyPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MyMoneyPresenter(httpEngineProvider.get());
  }

  public static MyMoneyPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MyMoneyPresenter_Factory(httpEngineProvider);
  }

  public static MyMoneyPresenter newMyMoneyPresenter(HttpEngine httpEngine) {
    return new MyMoneyPresenter(httpEngine);
  }
}

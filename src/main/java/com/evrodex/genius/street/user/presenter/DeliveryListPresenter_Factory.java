/*
 * Dagger factory for DeliveryListPresenter, backed by a Provider of HttpEngine. get() calls
 * provideInstance, which resolves a new engine from the provider each time. create wraps a
 * provider, and newDeliveryListPresenter constructs a presenter from an engine directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryListPresenter_Factory implements Factory<DeliveryListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter(httpEngineProvider.get());
  }

  public static DeliveryListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryListPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryListPresenter newDeliveryListPresenter(HttpEngine httpEngine) {
    return new DeliveryListPresenter(httpEngine);
  }
}

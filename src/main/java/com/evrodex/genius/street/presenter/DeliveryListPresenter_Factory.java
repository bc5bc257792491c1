/*
 * Creates DeliveryListPresenter objects for Dagger from a Provider of HttpEngine. get() delegates
 * to provideInstance, which fetches an engine from the provider and constructs a new presenter on
 * every call.
 */
package com.evrodex.genius.street.presenter;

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

  /**
   * Builds a presenter directly from an engine already in hand, without consulting any provider.
   */
  public static DeliveryListPresenter newDeliveryListPresenter(HttpEngine httpEngine) {
    return new DeliveryListPresenter(httpEngine);
  }
}

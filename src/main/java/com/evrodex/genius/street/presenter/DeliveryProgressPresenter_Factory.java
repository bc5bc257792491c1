/*
 * Creates DeliveryProgressPresenter instances for dependency injection from a Provider of
 * HttpEngine. get() delegates to provideInstance, which asks the provider for an engine each time,
 * so every call builds a new presenter. create wraps a provider in a new factory.
 * newDeliveryProgressPresenter builds a presenter directly from an engine the caller already
 * holds.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryProgressPresenter_Factory implements Factory<DeliveryProgressPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DeliveryProgressPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DeliveryProgressPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DeliveryProgressPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryProgressPresenter(httpEngineProvider.get());
  }

  public static DeliveryProgressPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryProgressPresenter_Factory(httpEngineProvider);
  }

  public static DeliveryProgressPresenter newDeliveryProgressPresenter(HttpEngine httpEngine) {
    return new DeliveryProgressPresenter(httpEngine);
  }
}

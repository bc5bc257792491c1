/*
 * A Dagger Factory that builds DeliveryProgressPresenter from a Provider of HttpEngine. get() goes
 * through provideInstance, which asks the provider for an HttpEngine and constructs a new
 * presenter on every call. Any sharing of presenter instances therefore has to come from the
 * component that holds this factory.
 */
package com.evrodex.genius.street.user.presenter;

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
    // The provider is asked again on each call, so whether presenters share one HttpEngine depends
    // on how that provider is scoped.
    return new DeliveryProgressPresenter(httpEngineProvider.get());
  }

  public static DeliveryProgressPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DeliveryProgressPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and uses the HttpEngine that is passed in.
   */
  public static DeliveryProgressPresenter newDeliveryProgressPresenter(HttpEngine httpEngine) {
    return new DeliveryProgressPresenter(httpEngine);
  }
}

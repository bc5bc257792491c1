/*
 * Dagger factory for JzDeliveryListPresenter that keeps one Provider of HttpEngine. get and
 * provideInstance call that provider each time and pass its engine to a new presenter. The static
 * create and newJzDeliveryListPresenter build a factory or a presenter without holding any other
 * state.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzDeliveryListPresenter_Factory implements Factory<JzDeliveryListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JzDeliveryListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {

    this.httpEngineProvider =httpEngineProvider ;
  }

  @Override
  public JzDeliveryListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JzDeliveryListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JzDeliveryListPresenter(httpEngineProvider.get());
  }

  public static JzDeliveryListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JzDeliveryListPresenter_Factory(httpEngineProvider);
  }

  public static JzDeliveryListPresenter newJzDeliveryListPresenter(HttpEngine httpEngine) {
    return new JzDeliveryListPresenter(httpEngine);
  }
}

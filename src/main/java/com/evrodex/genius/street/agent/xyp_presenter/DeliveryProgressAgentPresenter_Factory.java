/*
 * Supplies DeliveryProgressAgentPresenter instances from a Provider of HttpEngine. get() runs
 * provideInstance, which takes an engine from the provider and constructs a new presenter, so
 * repeated get() calls never share one. create builds the factory around a provider.
 * newDeliveryProgressAgentPresenter constructs a presenter directly from an engine the caller
 * already holds.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * description: 配送进度
 */


public final class DeliveryProgressAgentPresenter_Factory implements Factory<DeliveryProgressAgentPresenter> {
    /**
     * Kept as a Provider so the engine is requested each time a presenter is built, not when the
     * factory is made.
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public DeliveryProgressAgentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public DeliveryProgressAgentPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    /**
     * Static, so it can build a presenter from any provider without a factory instance.
     */
    public static DeliveryProgressAgentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new DeliveryProgressAgentPresenter(httpEngineProvider.get());
    }

    public static DeliveryProgressAgentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new DeliveryProgressAgentPresenter_Factory(httpEngineProvider);
    }

    public static DeliveryProgressAgentPresenter newDeliveryProgressAgentPresenter(HttpEngine httpEngine) {
        return new DeliveryProgressAgentPresenter(httpEngine);
    }
}

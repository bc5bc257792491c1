/*
 * Dagger Factory for RechargePresenter: create() wraps the HttpEngine Provider, and each get()
 * call constructs a new presenter from whatever the provider returns.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public RechargePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    public RechargePresenter get() {
        return provideInstance(httpEngineProvider);
    }

    /**
     * Used by get(); it is static so it can build a presenter from any Provider without a Factory
     * instance.
     */
    public static RechargePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new RechargePresenter(httpEngineProvider.get());
    }

    public static RechargePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new RechargePresenter_Factory(httpEngineProvider);
    }

    public static RechargePresenter newRechargePresenter(HttpEngine httpEngine) {
        return new RechargePresenter(httpEngine);
    }
}

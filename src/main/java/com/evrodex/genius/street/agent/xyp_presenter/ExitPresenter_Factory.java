/*
 * Creates ExitPresenter instances from a Provider of HttpEngine. get() goes through
 * provideInstance, which asks the provider for an engine and constructs a new presenter on every
 * call. create builds the factory, and newExitPresenter constructs a presenter from an engine
 * directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitPresenter_Factory implements Factory<ExitPresenter> {
    /**
     * The provider is queried on every get(), not at construction.
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public ExitPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public ExitPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static ExitPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ExitPresenter(httpEngineProvider.get());
    }

    public static ExitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ExitPresenter_Factory(httpEngineProvider);
    }

    public static ExitPresenter newExitPresenter(HttpEngine httpEngine) {
        return new ExitPresenter(httpEngine);
    }
}

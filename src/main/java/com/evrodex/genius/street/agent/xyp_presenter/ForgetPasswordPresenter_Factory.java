/*
 * Provides ForgetPasswordPresenter instances from a Provider of HttpEngine. get() uses
 * provideInstance, which asks the provider for an engine and constructs a new presenter, so each
 * call returns a new presenter. create returns a factory around a provider.
 * newForgetPasswordPresenter builds a presenter directly when an engine is already available.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
    /**
     * Held as a Provider so the engine is fetched per presenter, at get() time.
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public ForgetPasswordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public ForgetPasswordPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static ForgetPasswordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ForgetPasswordPresenter(httpEngineProvider.get());
    }

    public static ForgetPasswordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ForgetPasswordPresenter_Factory(httpEngineProvider);
    }

    public static ForgetPasswordPresenter newForgetPasswordPresenter(HttpEngine httpEngine) {
        return new ForgetPasswordPresenter(httpEngine);
    }
}

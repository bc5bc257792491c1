/*
 * Creates RegisterPresenter objects for Dagger from a Provider of HttpEngine, one new presenter
 * per get() call.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public RegisterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    public RegisterPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static RegisterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new RegisterPresenter(httpEngineProvider.get());
    }

    public static RegisterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new RegisterPresenter_Factory(httpEngineProvider);
    }

    /**
     * Direct construction path that takes an HttpEngine and bypasses the Provider entirely.
     */
    public static RegisterPresenter newRegisterPresenter(HttpEngine httpEngine) {
        return new RegisterPresenter(httpEngine);
    }
}

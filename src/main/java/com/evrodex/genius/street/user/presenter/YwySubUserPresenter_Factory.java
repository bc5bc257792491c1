/*
 * Dagger factory that builds a YwySubUserPresenter from a Provider of HttpEngine. get pulls an
 * engine from the provider on every call and returns a new presenter. newYwySubUserPresenter
 * builds one directly from a given engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YwySubUserPresenter_Factory implements Factory<YwySubUserPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public YwySubUserPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public YwySubUserPresenter get() {
        // Nothing is cached here, so every get call builds a separate presenter.
        return provideInstance(httpEngineProvider);
    }

    public static YwySubUserPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new YwySubUserPresenter(httpEngineProvider.get());
    }

    public static YwySubUserPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new YwySubUserPresenter_Factory(httpEngineProvider);
    }

    public static YwySubUserPresenter newYwySubUserPresenter(HttpEngine httpEngine) {
        return new YwySubUserPresenter(httpEngine);
    }
}

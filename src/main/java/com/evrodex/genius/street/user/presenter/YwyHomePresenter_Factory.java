/*
 * Dagger factory that builds a YwyHomePresenter from a Provider of HttpEngine. get asks the
 * provider for an engine on every call and wraps it in a new presenter. newYwyHomePresenter does
 * the same from an engine the caller already holds.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class YwyHomePresenter_Factory implements Factory<YwyHomePresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public YwyHomePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public YwyHomePresenter get() {
        // Nothing is cached here, so each call to get returns a new presenter.
        return provideInstance(httpEngineProvider);
    }

    public static YwyHomePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new YwyHomePresenter(httpEngineProvider.get());
    }

    public static YwyHomePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new YwyHomePresenter_Factory(httpEngineProvider);
    }

    public static YwyHomePresenter newYwyHomePresenter(HttpEngine httpEngine) {
        return new YwyHomePresenter(httpEngine);
    }
}

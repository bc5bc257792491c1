/*
 * Builds ChooseCityPresenter instances for injection from a Provider of HttpEngine. get()
 * delegates to provideInstance, which asks the provider for an engine and constructs a new
 * presenter, so each get() yields a separate presenter. create wraps a provider in a factory.
 * newChooseCityPresenter skips the provider when an engine is already at hand.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCityPresenter_Factory implements Factory<ChooseCityPresenter> {
    /**
     * The provider is stored rather than resolved, so an engine is requested from it on every
     * get() instead of once at construction.
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public ChooseCityPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public ChooseCityPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static ChooseCityPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ChooseCityPresenter(httpEngineProvider.get());
    }

    public static ChooseCityPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ChooseCityPresenter_Factory(httpEngineProvider);
    }

    public static ChooseCityPresenter newChooseCityPresenter(HttpEngine httpEngine) {
        return new ChooseCityPresenter(httpEngine);
    }
}

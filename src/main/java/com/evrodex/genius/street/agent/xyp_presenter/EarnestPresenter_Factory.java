/*
 * Produces EarnestPresenter instances from a Provider of HttpEngine. get() calls provideInstance,
 * which pulls an engine from the provider and returns a newly constructed presenter each time.
 * create wraps a provider. newEarnestPresenter builds a presenter straight from an engine.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * desc:保证金充值
 */


public final class EarnestPresenter_Factory implements Factory<EarnestPresenter> {
    /**
     * Stored unresolved, so each presenter built by get() triggers its own provider lookup.
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public EarnestPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public EarnestPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static EarnestPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new EarnestPresenter(httpEngineProvider.get());
    }

    public static EarnestPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new EarnestPresenter_Factory(httpEngineProvider);
    }

    public static EarnestPresenter newEarnestPresenter(HttpEngine httpEngine) {
        return new EarnestPresenter(httpEngine);
    }
}

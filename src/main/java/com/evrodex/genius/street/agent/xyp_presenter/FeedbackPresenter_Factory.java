/*
 * Builds FeedbackPresenter instances from a Provider of HttpEngine. get() calls provideInstance,
 * which takes an engine from the provider and constructs a new presenter, so no two get() calls
 * return the same one. create wraps a provider, and newFeedbackPresenter uses an engine the caller
 * supplies.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    /**
     * Resolved lazily, on each get().
     */
    private final Provider<HttpEngine> httpEngineProvider;

    public FeedbackPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public FeedbackPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static FeedbackPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new FeedbackPresenter(httpEngineProvider.get());
    }

    public static FeedbackPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new FeedbackPresenter_Factory(httpEngineProvider);
    }

    public static FeedbackPresenter newFeedbackPresenter(HttpEngine httpEngine) {
        return new FeedbackPresenter(httpEngine);
    }
}

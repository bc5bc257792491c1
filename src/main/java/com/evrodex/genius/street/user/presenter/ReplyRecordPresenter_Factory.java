/*
 * Dagger Factory for ReplyRecordPresenter; it stores the HttpEngine Provider, and get() returns a
 * newly built presenter every time.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyRecordPresenter_Factory implements Factory<ReplyRecordPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public ReplyRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    public ReplyRecordPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    /**
     * Calls httpEngineProvider.get() once per presenter, so each presenter gets whatever engine
     * the provider hands out at that moment.
     */
    public static ReplyRecordPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new ReplyRecordPresenter(httpEngineProvider.get());
    }

    public static ReplyRecordPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new ReplyRecordPresenter_Factory(httpEngineProvider);
    }

    public static ReplyRecordPresenter newReplyRecordPresenter(HttpEngine httpEngine) {
        return new ReplyRecordPresenter(httpEngine);
    }
}

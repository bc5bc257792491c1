/*
 * Builds PerfectWorkExperiencePresenter instances for Dagger: get() asks the stored Provider for
 * an HttpEngine and constructs a fresh presenter on every call, so no presenter is shared between
 * callers.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerfectWorkExperiencePresenter_Factory implements Factory<PerfectWorkExperiencePresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public PerfectWorkExperiencePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    public PerfectWorkExperiencePresenter get() {
        return provideInstance(httpEngineProvider);
    }

    /**
     * Pulls an HttpEngine from the provider on each call; whether that is the same engine every
     * time depends on the provider's binding.
     */
    public static PerfectWorkExperiencePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new PerfectWorkExperiencePresenter(httpEngineProvider.get());
    }

    public static PerfectWorkExperiencePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new PerfectWorkExperiencePresenter_Factory(httpEngineProvider);
    }

    public static PerfectWorkExperiencePresenter newPerfectWorkExperiencePresenter(HttpEngine httpEngine) {
        return new PerfectWorkExperiencePresenter(httpEngine);
    }
}

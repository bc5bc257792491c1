/*
 * Supplies PersonalInfoPresenter objects through Dagger's Factory interface while holding only the
 * HttpEngine Provider; get() builds a new presenter on each call.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public PersonalInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    public PersonalInfoPresenter get() {
        return provideInstance(httpEngineProvider);
    }

    public static PersonalInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new PersonalInfoPresenter(httpEngineProvider.get());
    }

    public static PersonalInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new PersonalInfoPresenter_Factory(httpEngineProvider);
    }

    /**
     * Builds a presenter from an HttpEngine the caller already holds, without touching any
     * Provider.
     */
    public static PersonalInfoPresenter newPersonalInfoPresenter(HttpEngine httpEngine) {
        return new PersonalInfoPresenter(httpEngine);
    }
}

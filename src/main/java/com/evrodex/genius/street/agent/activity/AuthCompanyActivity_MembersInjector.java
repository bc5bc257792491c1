/*
 * Dagger injector for AuthCompanyActivity: injectMembers takes an AuthCompanyNewPresenter from the
 * provider and writes it into the activity's authCompanyPresenter field through the static helper,
 * which callers can also use directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthCompanyActivity_MembersInjector implements MembersInjector<AuthCompanyActivity> {
    /**
     * get() runs on each injection, so scoping decides whether the activity receives a shared or a
     * fresh presenter.
     */
    private final Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider;

    public AuthCompanyActivity_MembersInjector(Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider) {
        this.authCompanyNewPresenterProvider = authCompanyNewPresenterProvider;
    }

    public static MembersInjector<AuthCompanyActivity> create(Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider) {
        return new AuthCompanyActivity_MembersInjector(authCompanyNewPresenterProvider);
    }

    @Override
    public void injectMembers(AuthCompanyActivity instance) {
        injectAuthCompanyPresenter(instance, authCompanyNewPresenterProvider.get());
    }

    public static void injectAuthCompanyPresenter(AuthCompanyActivity instance, AuthCompanyNewPresenter authCompanyPresenter) {
        // A direct field assignment, so the field has to stay non-private and the activity must
        // stay in this package.
        instance.authCompanyPresenter = authCompanyPresenter;
    }
}

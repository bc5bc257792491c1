/*
 * Sets the authCompanyPresenter field of an EditAuthInfoActivity from a Provider of
 * AuthCompanyNewPresenter; create and the constructor only store the provider, and nothing is
 * fetched until injectMembers is called.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyNewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAuthInfoActivity_MembersInjector implements MembersInjector<EditAuthInfoActivity> {
    private final Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider;

    public EditAuthInfoActivity_MembersInjector(Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider) {
        this.authCompanyNewPresenterProvider = authCompanyNewPresenterProvider;
    }

    public static MembersInjector<EditAuthInfoActivity> create(Provider<AuthCompanyNewPresenter> authCompanyNewPresenterProvider) {
        return new EditAuthInfoActivity_MembersInjector(authCompanyNewPresenterProvider);
    }

    @Override
    public void injectMembers(EditAuthInfoActivity instance) {
        // Each injection asks the provider again, so injecting twice replaces the field with
        // whatever the provider then returns.
        injectAuthCompanyPresenter(instance, authCompanyNewPresenterProvider.get());
    }

    /**
     * Writes the field directly, so it must be visible from this package and not private.
     */
    public static void injectAuthCompanyPresenter(EditAuthInfoActivity instance, AuthCompanyNewPresenter authCompanyPresenter) {
        instance.authCompanyPresenter = authCompanyPresenter;
    }
}

/*
 * Hands a ComAuthFragment2 its AuthCompanyEdit2Presenter: the Provider given to the constructor or
 * to create is kept, and each injectMembers call asks it for a presenter and stores that in the
 * fragment's package-visible edit2Presenter field.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.AuthCompanyEdit2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAuthFragment2_MembersInjector implements MembersInjector<ComAuthFragment2> {
    private final Provider<AuthCompanyEdit2Presenter> authCompanyEdit2PresenterProvider;

    public ComAuthFragment2_MembersInjector(Provider<AuthCompanyEdit2Presenter> authCompanyEdit2PresenterProvider) {
        this.authCompanyEdit2PresenterProvider = authCompanyEdit2PresenterProvider;
    }

    public static MembersInjector<ComAuthFragment2> create(Provider<AuthCompanyEdit2Presenter> authCompanyEdit2PresenterProvider) {
        return new ComAuthFragment2_MembersInjector(authCompanyEdit2PresenterProvider);
    }

    @Override
    public void injectMembers(ComAuthFragment2 instance) {
        // The provider is asked anew on every call, and its scope decides whether repeated
        // injections get a fresh presenter or a shared one.
        injectEdit2Presenter(instance, authCompanyEdit2PresenterProvider.get());
    }

    public static void injectEdit2Presenter(ComAuthFragment2 instance, AuthCompanyEdit2Presenter edit2Presenter) {
        instance.edit2Presenter = edit2Presenter;
    }
}

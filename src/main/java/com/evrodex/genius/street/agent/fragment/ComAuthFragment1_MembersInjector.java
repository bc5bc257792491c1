/*
 * Fills ComAuthFragment1's injected field for Dagger. It holds a Provider for AuthEditPresenter,
 * and on injectMembers it asks the provider for an instance and writes it straight into the
 * fragment's package-visible authEditPresenter field. The static injectAuthEditPresenter lets a
 * component set that field without creating an injector instance.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.AuthEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAuthFragment1_MembersInjector implements MembersInjector<ComAuthFragment1> {
    private final Provider<AuthEditPresenter> authEditPresenterProvider;

    public ComAuthFragment1_MembersInjector(Provider<AuthEditPresenter> authEditPresenterProvider) {
        this.authEditPresenterProvider = authEditPresenterProvider;
    }

    public static MembersInjector<ComAuthFragment1> create(Provider<AuthEditPresenter> authEditPresenterProvider) {
        return new ComAuthFragment1_MembersInjector(authEditPresenterProvider);
    }

    @Override
    public void injectMembers(ComAuthFragment1 instance) {
        injectAuthEditPresenter(instance, authEditPresenterProvider.get());
    }

    /**
     * Writes the field directly, which is why authEditPresenter in the fragment cannot be private.
     */
    public static void injectAuthEditPresenter(ComAuthFragment1 instance, AuthEditPresenter authEditPresenter) {
        instance.authEditPresenter = authEditPresenter;
    }
}

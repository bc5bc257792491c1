/*
 * Sets the homeListPresenter field of an EarnestActivity from a Provider of EarnestPresenter,
 * taking one value from the provider on each injectMembers call.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestActivity_MembersInjector implements MembersInjector<EarnestActivity> {
    private final Provider<EarnestPresenter> earnestPresenterProvider;

    public EarnestActivity_MembersInjector(Provider<EarnestPresenter> earnestPresenterProvider) {
        this.earnestPresenterProvider = earnestPresenterProvider;
    }

    public static MembersInjector<EarnestActivity> create(Provider<EarnestPresenter> earnestPresenterProvider) {
        return new EarnestActivity_MembersInjector(earnestPresenterProvider);
    }

    @Override
    public void injectMembers(EarnestActivity instance) {
        // Whether get() returns a new or a shared presenter depends on how the provider is scoped.
        injectHomeListPresenter(instance, earnestPresenterProvider.get());
    }

    /**
     * Public and static so the field can be set with an existing presenter without going through a
     * provider.
     */
    public static void injectHomeListPresenter(EarnestActivity instance, EarnestPresenter homeListPresenter) {
        instance.homeListPresenter = homeListPresenter;
    }
}

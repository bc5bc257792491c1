/*
 * Dagger members injector for QybzjActivity: it holds a provider of EarnestPresenter, and
 * injectMembers takes an instance from it and writes it into the activity's homeListPresenter
 * field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QybzjActivity_MembersInjector implements MembersInjector<QybzjActivity> {
    private final Provider<EarnestPresenter> earnestPresenterProvider;

    public QybzjActivity_MembersInjector(Provider<EarnestPresenter> earnestPresenterProvider) {
        this.earnestPresenterProvider = earnestPresenterProvider;
    }

    public static MembersInjector<QybzjActivity> create(Provider<EarnestPresenter> earnestPresenterProvider) {
        return new QybzjActivity_MembersInjector(earnestPresenterProvider);
    }

    @Override
    public void injectMembers(QybzjActivity instance) {
        // The provider is asked on each call, so whether injections share one presenter depends on
        // how the provider is bound.
        injectHomeListPresenter(instance, earnestPresenterProvider.get());
    }

    public static void injectHomeListPresenter(QybzjActivity instance, EarnestPresenter homeListPresenter) {
        instance.homeListPresenter = homeListPresenter;
    }
}

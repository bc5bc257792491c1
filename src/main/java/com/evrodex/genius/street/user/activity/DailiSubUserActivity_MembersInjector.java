/*
 * Supplies DailiSubUserActivity's presenter: injectMembers takes a value from the provider on each
 * call and writes it straight into the activity's field. Until this runs the field stays null, so
 * the activity must be injected before it calls attachView.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.YwySubUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiSubUserActivity_MembersInjector implements MembersInjector<DailiSubUserActivity> {
    private final Provider<YwySubUserPresenter> ywySubUserPresenterProvider;

    public DailiSubUserActivity_MembersInjector(Provider<YwySubUserPresenter> ywySubUserPresenterProvider) {
        this.ywySubUserPresenterProvider = ywySubUserPresenterProvider;
    }

    public static MembersInjector<DailiSubUserActivity> create(Provider<YwySubUserPresenter> ywySubUserPresenterProvider) {
        return new DailiSubUserActivity_MembersInjector(ywySubUserPresenterProvider);
    }

    @Override
    public void injectMembers(DailiSubUserActivity instance) {
        injectYwySubUserPresenter(instance, ywySubUserPresenterProvider.get());
    }

    public static void injectYwySubUserPresenter(DailiSubUserActivity instance, YwySubUserPresenter ywySubUserPresenter) {
        // Direct field assignment is why the activity's presenter field cannot be private.
        instance.ywySubUserPresenter = ywySubUserPresenter;
    }
}

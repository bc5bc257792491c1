/*
 * Supplies DailiSubUserListActivity's presenter: injectMembers takes a value from the provider on
 * each call and assigns it directly to the activity's package-visible field. The field stays null
 * until this runs, so injection has to happen before the activity attaches itself to the
 * presenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SubUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiSubUserListActivity_MembersInjector implements MembersInjector<DailiSubUserListActivity> {
    private final Provider<SubUserListPresenter> subUserListPresenterProvider;

    public DailiSubUserListActivity_MembersInjector(Provider<SubUserListPresenter> subUserListPresenterProvider) {
        this.subUserListPresenterProvider = subUserListPresenterProvider;
    }

    public static MembersInjector<DailiSubUserListActivity> create(Provider<SubUserListPresenter> subUserListPresenterProvider) {
        return new DailiSubUserListActivity_MembersInjector(subUserListPresenterProvider);
    }

    @Override
    public void injectMembers(DailiSubUserListActivity instance) {
        injectSubUserListPresenter(instance, subUserListPresenterProvider.get());
    }

    public static void injectSubUserListPresenter(DailiSubUserListActivity instance, SubUserListPresenter subUserListPresenter) {
        // Plain field assignment, which is why the activity cannot declare the field private.
        instance.subUserListPresenter = subUserListPresenter;
    }
}

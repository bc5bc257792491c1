/*
 * Injects a MajorListPresenter into MajorListDetailActivity's majorListPresenter field.
 * injectMembers takes a new value from the provider on each call, and the static setter assigns a
 * presenter the caller already holds. The field stays null until injection runs.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MajorListDetailActivity_MembersInjector implements MembersInjector<MajorListDetailActivity> {
    private final Provider<MajorListPresenter> majorListPresenterProvider;

    public MajorListDetailActivity_MembersInjector(Provider<MajorListPresenter> majorListPresenterProvider) {
        this.majorListPresenterProvider = majorListPresenterProvider;
    }

    public static MembersInjector<MajorListDetailActivity> create(Provider<MajorListPresenter> majorListPresenterProvider) {
        return new MajorListDetailActivity_MembersInjector(majorListPresenterProvider);
    }

    @Override
    public void injectMembers(MajorListDetailActivity instance) {
        injectMajorListPresenter(instance, majorListPresenterProvider.get());
    }

    public static void injectMajorListPresenter(MajorListDetailActivity instance, MajorListPresenter majorListPresenter) {
        instance.majorListPresenter = majorListPresenter;
    }
}

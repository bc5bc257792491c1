/*
 * Dagger members injector for SchoolListDetailActivity: it stores a provider of
 * SchoolListPresenter, and injectMembers gets one presenter from it and assigns it to the
 * activity's schoolListPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolListDetailActivity_MembersInjector implements MembersInjector<SchoolListDetailActivity> {
    private final Provider<SchoolListPresenter> schoolListPresenterProvider;

    public SchoolListDetailActivity_MembersInjector(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        this.schoolListPresenterProvider = schoolListPresenterProvider;
    }

    public static MembersInjector<SchoolListDetailActivity> create(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        return new SchoolListDetailActivity_MembersInjector(schoolListPresenterProvider);
    }

    @Override
    public void injectMembers(SchoolListDetailActivity instance) {
        // The provider is asked on every injection rather than once at construction, so each call
        // may yield a new presenter if the binding is unscoped.
        injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
    }

    public static void injectSchoolListPresenter(SchoolListDetailActivity instance, SchoolListPresenter schoolListPresenter) {
        instance.schoolListPresenter = schoolListPresenter;
    }
}

/*
 * Injects a SchoolListPresenter into HomeSchoolListActivity's schoolListPresenter field.
 * injectMembers asks the provider for an instance on each call, so whether screens share one
 * presenter depends on the provider. The static setter assigns the field directly for callers that
 * already hold a presenter.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSchoolListActivity_MembersInjector implements MembersInjector<HomeSchoolListActivity> {
    private final Provider<SchoolListPresenter> schoolListPresenterProvider;

    public HomeSchoolListActivity_MembersInjector(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        this.schoolListPresenterProvider = schoolListPresenterProvider;
    }

    public static MembersInjector<HomeSchoolListActivity> create(Provider<SchoolListPresenter> schoolListPresenterProvider) {
        return new HomeSchoolListActivity_MembersInjector(schoolListPresenterProvider);
    }

    @Override
    public void injectMembers(HomeSchoolListActivity instance) {
        // The field stays null until this runs, so the activity must be injected before it uses
        // the presenter.
        injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
    }

    public static void injectSchoolListPresenter(HomeSchoolListActivity instance, SchoolListPresenter schoolListPresenter) {
        instance.schoolListPresenter = schoolListPresenter;
    }
}

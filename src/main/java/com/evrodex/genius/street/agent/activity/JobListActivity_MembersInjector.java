/*
 * Injects a JobListPresenter into JobListActivity. The activity's field is named
 * homeListPresenter, so the static setter carries that name rather than the presenter type's. A
 * new value is taken from the provider on each injection.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListActivity_MembersInjector implements MembersInjector<JobListActivity> {
    private final Provider<JobListPresenter> jobListPresenterProvider;

    public JobListActivity_MembersInjector(Provider<JobListPresenter> jobListPresenterProvider) {
        this.jobListPresenterProvider = jobListPresenterProvider;
    }

    public static MembersInjector<JobListActivity> create(Provider<JobListPresenter> jobListPresenterProvider) {
        return new JobListActivity_MembersInjector(jobListPresenterProvider);
    }

    @Override
    public void injectMembers(JobListActivity instance) {
        injectHomeListPresenter(instance, jobListPresenterProvider.get());
    }

    public static void injectHomeListPresenter(JobListActivity instance, JobListPresenter homeListPresenter) {
        instance.homeListPresenter = homeListPresenter;
    }
}

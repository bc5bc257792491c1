/*
 * Injects a JobDetailPresenter into JobDetailActivity's jobDetailPresenter field, taking a new
 * value from the provider on each injectMembers call. The static setter lets a caller assign a
 * presenter it already holds; nothing is null-checked.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.JobDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailActivity_MembersInjector implements MembersInjector<JobDetailActivity> {
    private final Provider<JobDetailPresenter> jobDetailPresenterProvider;

    public JobDetailActivity_MembersInjector(Provider<JobDetailPresenter> jobDetailPresenterProvider) {
        this.jobDetailPresenterProvider = jobDetailPresenterProvider;
    }

    public static MembersInjector<JobDetailActivity> create(Provider<JobDetailPresenter> jobDetailPresenterProvider) {
        return new JobDetailActivity_MembersInjector(jobDetailPresenterProvider);
    }

    @Override
    public void injectMembers(JobDetailActivity instance) {
        injectJobDetailPresenter(instance, jobDetailPresenterProvider.get());
    }

    public static void injectJobDetailPresenter(JobDetailActivity instance, JobDetailPresenter jobDetailPresenter) {
        instance.jobDetailPresenter = jobDetailPresenter;
    }
}

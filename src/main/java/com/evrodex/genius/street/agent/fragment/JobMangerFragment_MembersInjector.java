/*
 * Gives a JobMangerFragment its JobMangerPresenter: the Provider passed to create or the
 * constructor is stored, and each injectMembers call takes one presenter from it and assigns it to
 * the fragment's jobMangerPresenter field through the static helper.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobMangerFragment_MembersInjector implements MembersInjector<JobMangerFragment> {
    private final Provider<JobMangerPresenter> jobMangerPresenterProvider;

    public JobMangerFragment_MembersInjector(Provider<JobMangerPresenter> jobMangerPresenterProvider) {
        this.jobMangerPresenterProvider = jobMangerPresenterProvider;
    }

    public static MembersInjector<JobMangerFragment> create(Provider<JobMangerPresenter> jobMangerPresenterProvider) {
        return new JobMangerFragment_MembersInjector(jobMangerPresenterProvider);
    }

    @Override
    public void injectMembers(JobMangerFragment instance) {
        injectJobMangerPresenter(instance, jobMangerPresenterProvider.get());
    }

    /**
     * A component can call this on its own, and it stores the argument as given, without checking
     * for null.
     */
    public static void injectJobMangerPresenter(JobMangerFragment instance, JobMangerPresenter jobMangerPresenter) {
        instance.jobMangerPresenter = jobMangerPresenter;
    }
}

/*
 * Supplies the presenter of the job info screen. On each injectMembers call the Dagger provider
 * yields a JobInfoPresenter, and the static injectJobInfoPresenter stores it straight into the
 * screen's jobInfoPresenter field. Because the field is written directly, it must stay accessible
 * from this package.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobInfoActivity_MembersInjector implements MembersInjector<JobInfoActivity> {
  private final Provider<JobInfoPresenter> jobInfoPresenterProvider;

  public JobInfoActivity_MembersInjector(Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    this.jobInfoPresenterProvider = jobInfoPresenterProvider;
  }

  public static MembersInjector<JobInfoActivity> create(
      Provider<JobInfoPresenter> jobInfoPresenterProvider) {
    return new JobInfoActivity_MembersInjector(jobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(JobInfoActivity instance) {
    injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
  }

  public static void injectJobInfoPresenter(
      JobInfoActivity instance, JobInfoPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}

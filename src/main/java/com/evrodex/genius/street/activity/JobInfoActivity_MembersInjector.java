/*
 * Supplies JobInfoActivity with its JobInfoPresenter through the Dagger MembersInjector interface,
 * taking one instance from the provider per injectMembers call.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.JobInfoPresenter;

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

  /**
   * Assigns the field directly, which requires jobInfoPresenter in JobInfoActivity to be visible
   * within this package, not private.
   */
  public static void injectJobInfoPresenter(JobInfoActivity instance,
      JobInfoPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}

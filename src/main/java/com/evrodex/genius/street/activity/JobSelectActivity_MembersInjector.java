/*
 * Fills the jobSelectPresenter field of JobSelectActivity from a Provider. create wraps a provider
 * in an injector, and injectMembers asks that provider for a presenter on each call and assigns it
 * straight to the activity's package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.JobSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobSelectActivity_MembersInjector implements MembersInjector<JobSelectActivity> {
  private final Provider<JobSelectPresenter> jobSelectPresenterProvider;

  public JobSelectActivity_MembersInjector(Provider<JobSelectPresenter> jobSelectPresenterProvider) {
    this.jobSelectPresenterProvider = jobSelectPresenterProvider;
  }

  public static MembersInjector<JobSelectActivity> create(
      Provider<JobSelectPresenter> jobSelectPresenterProvider) {
    return new JobSelectActivity_MembersInjector(jobSelectPresenterProvider);
  }

  @Override
  public void injectMembers(JobSelectActivity instance) {
    injectJobSelectPresenter(instance, jobSelectPresenterProvider.get());
  }

  public static void injectJobSelectPresenter(
      JobSelectActivity instance, JobSelectPresenter jobSelectPresenter) {
    // Assigns the field directly, which requires this class to share the activity's package.
    instance.jobSelectPresenter = jobSelectPresenter;
  }
}

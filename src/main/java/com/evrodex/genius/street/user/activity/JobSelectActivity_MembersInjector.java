/*
 * Injects JobSelectActivity's presenter: it holds a Provider, and injectMembers takes one
 * presenter from it and writes that presenter into the activity's jobSelectPresenter field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobSelectPresenter;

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
    // Calls get() once per injection, so the activity receives whichever instance the provider
    // yields at that moment.
    injectJobSelectPresenter(instance, jobSelectPresenterProvider.get());
  }

  public static void injectJobSelectPresenter(JobSelectActivity instance,
      JobSelectPresenter jobSelectPresenter) {
    instance.jobSelectPresenter = jobSelectPresenter;
  }
}

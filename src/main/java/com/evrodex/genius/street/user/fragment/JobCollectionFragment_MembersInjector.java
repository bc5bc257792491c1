/*
 * Injects a JobCollectionFragment by writing a presenter obtained from the stored Provider into
 * its jobCollectionPresenter field. The constructor or create captures the provider once, and each
 * injectMembers call asks it for a presenter. The static injectJobCollectionPresenter does the
 * plain field assignment and can also be called directly with a presenter in hand.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.JobCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCollectionFragment_MembersInjector implements MembersInjector<JobCollectionFragment> {
  private final Provider<JobCollectionPresenter> jobCollectionPresenterProvider;

  public JobCollectionFragment_MembersInjector(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    this.jobCollectionPresenterProvider = jobCollectionPresenterProvider;
  }

  public static MembersInjector<JobCollectionFragment> create(
      Provider<JobCollectionPresenter> jobCollectionPresenterProvider) {
    return new JobCollectionFragment_MembersInjector(jobCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(JobCollectionFragment instance) {
    injectJobCollectionPresenter(instance, jobCollectionPresenterProvider.get());
  }

  public static void injectJobCollectionPresenter(JobCollectionFragment instance,
      JobCollectionPresenter jobCollectionPresenter) {
    instance.jobCollectionPresenter = jobCollectionPresenter;
  }
}

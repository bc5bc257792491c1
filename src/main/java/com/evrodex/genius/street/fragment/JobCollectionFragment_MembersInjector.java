/*
 * Dagger members injector for JobCollectionFragment. It holds a Provider of
 * JobCollectionPresenter, and injectMembers takes a presenter from it on each call and hands it to
 * the static injectJobCollectionPresenter, which sets the field.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.JobCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobCollectionFragment_MembersInjector
    implements MembersInjector<JobCollectionFragment> {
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
    // Assigns the field directly, which requires it to stay non-private in the same package as
    // this class.
    instance.jobCollectionPresenter = jobCollectionPresenter;
  }
}

/*
 * Dagger member injector for JobIntentionActivity: injectMembers takes one JobIntentionPresenter
 * from the provider and hands it to the static helper, which writes it straight into the
 * activity's jobIntentionPresenter field. The helper is public and static, so the field can also
 * be set without building an injector.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.user.presenter.JobIntentionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected jobIntentionPresenter field on JobIntentionActivity from a provider.
 */
public final class JobIntentionActivity_MembersInjector implements MembersInjector<JobIntentionActivity> {
  /**
   * get() is called again on every injection, so the provider's scope decides whether activities
   * share one presenter or each gets a fresh one.
   */
  private final Provider<JobIntentionPresenter> jobIntentionPresenterProvider;

  public JobIntentionActivity_MembersInjector(
      Provider<JobIntentionPresenter> jobIntentionPresenterProvider) {
    this.jobIntentionPresenterProvider = jobIntentionPresenterProvider;
  }

  public static MembersInjector<JobIntentionActivity> create(
      Provider<JobIntentionPresenter> jobIntentionPresenterProvider) {
    return new JobIntentionActivity_MembersInjector(jobIntentionPresenterProvider);
  }

  @Override
  public void injectMembers(JobIntentionActivity instance) {
    // One presenter is fetched per call and assigned at once; nothing else on the activity is
    // touched.
    injectJobIntentionPresenter(instance, jobIntentionPresenterProvider.get());
  }

  public static void injectJobIntentionPresenter(JobIntentionActivity instance,
      JobIntentionPresenter jobIntentionPresenter) {
    // A direct field write, so the activity's field must stay non-private and the activity must
    // stay in this package.
    instance.jobIntentionPresenter = jobIntentionPresenter;
  }
}

/*
 * Dagger members injector for JobGuildDetailActivity: injectMembers takes one
 * JobGuildDetailPresenter from the stored provider and assigns it to the activity's mPresenter
 * field, which onCreate needs to be set before it calls attachView.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobGuildDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobGuildDetailActivity_MembersInjector implements MembersInjector<JobGuildDetailActivity> {
  private final Provider<JobGuildDetailPresenter> mPresenterProvider;

  public JobGuildDetailActivity_MembersInjector(
      Provider<JobGuildDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobGuildDetailActivity> create(
      Provider<JobGuildDetailPresenter> mPresenterProvider) {
    return new JobGuildDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobGuildDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Static entry point that assigns a given presenter directly, without going through the
   * provider.
   */
  public static void injectMPresenter(JobGuildDetailActivity instance,
      JobGuildDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

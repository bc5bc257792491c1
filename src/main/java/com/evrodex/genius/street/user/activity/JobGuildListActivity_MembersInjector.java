/*
 * Dagger members injector for JobGuildListActivity: it stores a JobGuideListPresenter provider,
 * and injectMembers takes one presenter from it and assigns it to the activity's mPresenter field,
 * which must be filled before onCreate calls attachView.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobGuideListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobGuildListActivity_MembersInjector implements MembersInjector<JobGuildListActivity> {
  private final Provider<JobGuideListPresenter> mPresenterProvider;

  public JobGuildListActivity_MembersInjector(Provider<JobGuideListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobGuildListActivity> create(
      Provider<JobGuideListPresenter> mPresenterProvider) {
    return new JobGuildListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobGuildListActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns a presenter the caller already has, bypassing the provider.
   */
  public static void injectMPresenter(JobGuildListActivity instance,
      JobGuideListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

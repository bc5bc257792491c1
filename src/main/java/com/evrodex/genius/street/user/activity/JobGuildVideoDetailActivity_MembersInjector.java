/*
 * Fills the presenter field of the video guide screen from a Dagger provider. On each call,
 * injectMembers asks the provider for a presenter and passes it to the static injectMPresenter,
 * which writes the package-visible mPresenter field directly. create only builds a new injector
 * around the given provider.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JobGuildDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobGuildVideoDetailActivity_MembersInjector implements MembersInjector<JobGuildVideoDetailActivity> {
  private final Provider<JobGuildDetailPresenter> mPresenterProvider;

  public JobGuildVideoDetailActivity_MembersInjector(Provider<JobGuildDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JobGuildVideoDetailActivity> create(
      Provider<JobGuildDetailPresenter> mPresenterProvider) {
    return new JobGuildVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JobGuildVideoDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      JobGuildVideoDetailActivity instance, JobGuildDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

/*
 * Sets DailiJzJobInfoActivity's jobInfoPresenter field from a Provider. injectMembers calls the
 * provider's get on each invocation. The static injectJobInfoPresenter lets a caller assign a
 * presenter it already holds.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.DailiJzJobInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiJzJobInfoActivity_MembersInjector implements MembersInjector<DailiJzJobInfoActivity> {
  private final Provider<DailiJzJobInfoPresenter> jobInfoPresenterProvider;

  public DailiJzJobInfoActivity_MembersInjector(
      Provider<DailiJzJobInfoPresenter> jobInfoPresenterProvider) {
    this.jobInfoPresenterProvider = jobInfoPresenterProvider;
  }

  public static MembersInjector<DailiJzJobInfoActivity> create(
      Provider<DailiJzJobInfoPresenter> jobInfoPresenterProvider) {
    return new DailiJzJobInfoActivity_MembersInjector(jobInfoPresenterProvider);
  }

  @Override
  public void injectMembers(DailiJzJobInfoActivity instance) {
    injectJobInfoPresenter(instance, jobInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package.
   */
  public static void injectJobInfoPresenter(DailiJzJobInfoActivity instance,
      DailiJzJobInfoPresenter jobInfoPresenter) {
    instance.jobInfoPresenter = jobInfoPresenter;
  }
}

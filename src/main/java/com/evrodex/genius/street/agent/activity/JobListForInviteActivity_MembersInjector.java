/*
 * Supplies JobListForInviteActivity's presenter from a Dagger Provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static setter, which assigns the
 * package-private homeListPresenter field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobListForInviteActivity_MembersInjector implements MembersInjector<JobListForInviteActivity> {
  private final Provider<JobListPresenter> homeListPresenterProvider;

  public JobListForInviteActivity_MembersInjector(Provider<JobListPresenter> homeListPresenterProvider) {
    this.homeListPresenterProvider = homeListPresenterProvider;
  }

  public static MembersInjector<JobListForInviteActivity> create(
      Provider<JobListPresenter> homeListPresenterProvider) {
    return new JobListForInviteActivity_MembersInjector(homeListPresenterProvider);
  }

  @Override
  public void injectMembers(JobListForInviteActivity instance) {
    injectHomeListPresenter(instance, homeListPresenterProvider.get());
  }

  /**
   * Writing the field directly only works because this class shares the activity's package and the
   * field is not private.
   */
  public static void injectHomeListPresenter(JobListForInviteActivity instance,
      JobListPresenter homeListPresenter) {
    instance.homeListPresenter = homeListPresenter;
  }
}

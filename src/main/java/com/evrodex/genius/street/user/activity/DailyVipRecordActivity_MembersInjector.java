/*
 * Fills the activity's @Inject field. injectMembers takes a DayVipRecordPresenter from the
 * provider and stores it in cvMessagePresenter through the static injectCvMessagePresenter, and
 * create wraps a provider in a new injector.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.DayVipRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyVipRecordActivity_MembersInjector implements MembersInjector<DailyVipRecordActivity> {
  private final Provider<DayVipRecordPresenter> cvMessagePresenterProvider;

  public DailyVipRecordActivity_MembersInjector(
      Provider<DayVipRecordPresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<DailyVipRecordActivity> create(
      Provider<DayVipRecordPresenter> cvMessagePresenterProvider) {
    return new DailyVipRecordActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(DailyVipRecordActivity instance) {
    // Fetches a presenter from the provider on each call, so whether instances are shared depends
    // on that provider's scope.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(DailyVipRecordActivity instance,
      DayVipRecordPresenter cvMessagePresenter) {
    // Writes the field directly, so the field has to stay non-private.
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

/*
 * Sets the SelfAssessmentPresenter on a SelfAssessmentActivity by assigning its field directly.
 * create and the constructor both wrap a provider. Each injectMembers call asks that provider for
 * one presenter and passes it to the static setter, which can also be used on its own. The
 * activity attaches the presenter right after injection in onCreate, so this must run before that
 * call.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelfAssessmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfAssessmentActivity_MembersInjector implements MembersInjector<SelfAssessmentActivity> {
  private final Provider<SelfAssessmentPresenter> selfAssessmentPresenterProvider;

  public SelfAssessmentActivity_MembersInjector(
      Provider<SelfAssessmentPresenter> selfAssessmentPresenterProvider) {
    this.selfAssessmentPresenterProvider = selfAssessmentPresenterProvider;
  }

  public static MembersInjector<SelfAssessmentActivity> create(
      Provider<SelfAssessmentPresenter> selfAssessmentPresenterProvider) {
    return new SelfAssessmentActivity_MembersInjector(selfAssessmentPresenterProvider);
  }

  @Override
  public void injectMembers(SelfAssessmentActivity instance) {
    injectSelfAssessmentPresenter(instance, selfAssessmentPresenterProvider.get());
  }

  public static void injectSelfAssessmentPresenter(SelfAssessmentActivity instance,
      SelfAssessmentPresenter selfAssessmentPresenter) {
    // The field is written without a setter, so it must stay visible to this package.
    instance.selfAssessmentPresenter = selfAssessmentPresenter;
  }
}

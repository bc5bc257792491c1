/*
 * Injects the ResumeMessagePresenter into CvMessageActivity's cvMessagePresenter field. The
 * constructor and create store the provider. injectMembers takes one presenter from it per call
 * and assigns it with a direct field write.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.ResumeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CvMessageActivity_MembersInjector implements MembersInjector<CvMessageActivity> {
  /**
   * The field name follows the activity's cvMessagePresenter field, not the presenter type.
   */
  private final Provider<ResumeMessagePresenter> cvMessagePresenterProvider;

  public CvMessageActivity_MembersInjector(
      Provider<ResumeMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<CvMessageActivity> create(
      Provider<ResumeMessagePresenter> cvMessagePresenterProvider) {
    return new CvMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(CvMessageActivity instance) {
    // This must run before onCreate calls attachView on the presenter.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(CvMessageActivity instance,
      ResumeMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

/*
 * Dagger members injector for CvMessageActivity. It holds a provider for the resume message
 * presenter and, on each injectMembers call, takes one presenter from it and writes it into the
 * activity's field. The static helper lets the same assignment be done without an injector
 * instance.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ResumeMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CvMessageActivity_MembersInjector implements MembersInjector<CvMessageActivity> {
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
    // The provider is asked each time an activity is injected. Whether it returns a new or a
    // shared presenter depends on how the provider is bound.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(CvMessageActivity instance,
      ResumeMessagePresenter cvMessagePresenter) {
    // Assigns the field directly, so cvMessagePresenter must stay non-private and in this package.
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

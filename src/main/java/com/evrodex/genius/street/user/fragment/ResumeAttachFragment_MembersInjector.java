/*
 * Fills a ResumeAttachFragment's cvPresenter field with a ResumeAttachPresenter taken from a
 * provider; create wraps the provider, and injectMembers asks it for an instance on every call and
 * passes it to the static setter.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.ResumeAttachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeAttachFragment_MembersInjector
    implements MembersInjector<ResumeAttachFragment> {
  private final Provider<ResumeAttachPresenter> cvPresenterProvider;

  public ResumeAttachFragment_MembersInjector(Provider<ResumeAttachPresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<ResumeAttachFragment> create(
      Provider<ResumeAttachPresenter> cvPresenterProvider) {
    return new ResumeAttachFragment_MembersInjector(cvPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeAttachFragment instance) {
    injectCvPresenter(instance, cvPresenterProvider.get());
  }

  public static void injectCvPresenter(
      ResumeAttachFragment instance, ResumeAttachPresenter cvPresenter) {
    // Assigns the field directly, so cvPresenter must be visible within this package; any
    // presenter already there is replaced.
    instance.cvPresenter = cvPresenter;
  }
}

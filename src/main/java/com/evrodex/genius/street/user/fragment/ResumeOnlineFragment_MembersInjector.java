/*
 * Sets a ResumeOnlineFragment's cvPresenter from a ResumePresenter provider: create builds the
 * injector around the provider, and injectMembers fetches an instance on every call and passes it
 * to injectCvPresenter.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.ResumeOnlinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeOnlineFragment_MembersInjector
    implements MembersInjector<ResumeOnlineFragment> {
  private final Provider<ResumeOnlinePresenter> cvPresenterProvider;

  public ResumeOnlineFragment_MembersInjector(Provider<ResumeOnlinePresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<ResumeOnlineFragment> create(
      Provider<ResumeOnlinePresenter> cvPresenterProvider) {
    return new ResumeOnlineFragment_MembersInjector(cvPresenterProvider);
  }

  @Override
  public void injectMembers(ResumeOnlineFragment instance) {
    injectCvPresenter(instance, cvPresenterProvider.get());
  }

  public static void injectCvPresenter(
      ResumeOnlineFragment instance, ResumeOnlinePresenter cvPresenter) {
    // Plain field write that overwrites any earlier presenter and needs cvPresenter to be
    // accessible within this package.
    instance.cvPresenter = cvPresenter;
  }
}

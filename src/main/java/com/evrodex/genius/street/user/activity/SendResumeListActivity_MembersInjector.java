/*
 * Sets the mPresenter field of SendResumeListActivity from a Dagger Provider. injectMembers takes
 * one presenter from the provider on each call and assigns it through injectMPresenter, which can
 * also be called directly with a ready instance.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SendResumeListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendResumeListActivity_MembersInjector implements MembersInjector<SendResumeListActivity> {
  private final Provider<SendResumeListPresenter> mPresenterProvider;

  public SendResumeListActivity_MembersInjector(Provider<SendResumeListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SendResumeListActivity> create(
      Provider<SendResumeListPresenter> mPresenterProvider) {
    return new SendResumeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SendResumeListActivity instance) {
    // Calls get once per injected activity; whether that yields a shared or new presenter depends
    // on the provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SendResumeListActivity instance, SendResumeListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

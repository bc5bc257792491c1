/*
 * Dagger members injector for SystemMessageActivity. Each injectMembers call takes a presenter
 * from the provider and writes it straight into the activity's cvMessagePresenter field. That
 * assignment only compiles while the field stays non-private and the activity stays in this
 * package.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CVMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  private final Provider<CVMessagePresenter> cvMessagePresenterProvider;

  public SystemMessageActivity_MembersInjector(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageActivity> create(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    return new SystemMessageActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageActivity instance) {
    // Whether each call returns a new presenter or a shared one depends on the provider's scope.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(SystemMessageActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

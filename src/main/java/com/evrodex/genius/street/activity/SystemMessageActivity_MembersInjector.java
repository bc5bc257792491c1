/*
 * Supplies a SystemMessageActivity with its CVMessagePresenter: injectMembers pulls one instance
 * from the provider given to the constructor or to create.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.CVMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageActivity_MembersInjector implements MembersInjector<SystemMessageActivity> {
  /**
   * Held for the injector's lifetime and asked once per injectMembers call.
   */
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
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  /**
   * A direct field write, so cvMessagePresenter must stay non-private and this class must share
   * the activity's package.
   */
  public static void injectCvMessagePresenter(SystemMessageActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

/*
 * Dagger members injector for StickyDetailActivity. Each injectMembers call takes a presenter from
 * the provider and writes it straight into the activity's cvMessagePresenter field. That
 * assignment only compiles while the field stays non-private and the activity stays in this
 * package.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.StickyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StickyDetailActivity_MembersInjector implements MembersInjector<StickyDetailActivity> {
  private final Provider<StickyDetailPresenter> cvMessagePresenterProvider;

  public StickyDetailActivity_MembersInjector(
      Provider<StickyDetailPresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<StickyDetailActivity> create(
      Provider<StickyDetailPresenter> cvMessagePresenterProvider) {
    return new StickyDetailActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(StickyDetailActivity instance) {
    // Whether each call returns a new presenter or a shared one depends on the provider's scope.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(StickyDetailActivity instance,
      StickyDetailPresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

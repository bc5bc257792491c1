/*
 * Fills the presenter field of a StickyDetailActivity: injectMembers takes one presenter from the
 * stored provider and assigns it directly.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.StickyDetailPresenter;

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
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  /**
   * Writes the field directly, which needs cvMessagePresenter to be non-private and this class to
   * share the activity's package.
   */
  public static void injectCvMessagePresenter(StickyDetailActivity instance,
      StickyDetailPresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

/*
 * Sets OpinionActivity's opinionPresenter field from a Provider. Each injectMembers call asks the
 * Provider for a presenter and assigns it. Whether that is a new or shared instance depends on the
 * Provider. The static injectOpinionPresenter lets a caller assign a presenter it already holds.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.OpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector
    implements MembersInjector<OpinionActivity> {
  private final Provider<OpinionPresenter> opinionPresenterProvider;

  public OpinionActivity_MembersInjector(Provider<OpinionPresenter> opinionPresenterProvider) {
    this.opinionPresenterProvider = opinionPresenterProvider;
  }

  public static MembersInjector<OpinionActivity> create(
      Provider<OpinionPresenter> opinionPresenterProvider) {
    return new OpinionActivity_MembersInjector(opinionPresenterProvider);
  }

  @Override
  public void injectMembers(OpinionActivity instance) {
    // Assigns the field directly, so it must not be private in OpinionActivity.
    injectOpinionPresenter(instance, opinionPresenterProvider.get());
  }

  public static void injectOpinionPresenter(
      OpinionActivity instance, OpinionPresenter opinionPresenter) {
    instance.opinionPresenter = opinionPresenter;
  }
}

/*
 * Gives OpinionActivity its OpinionPresenter. injectMembers takes a presenter from the supplied
 * Provider and hands it to the static injectOpinionPresenter. That static method writes the
 * activity's field directly. Callers can also use it without a Provider.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.OpinionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpinionActivity_MembersInjector implements MembersInjector<OpinionActivity> {
  /**
   * Asked once on every injectMembers call. Whether that returns a shared or a fresh presenter
   * depends on how the Provider is bound.
   */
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
    injectOpinionPresenter(instance, opinionPresenterProvider.get());
  }

  public static void injectOpinionPresenter(OpinionActivity instance,
      OpinionPresenter opinionPresenter) {
    // Writes straight into the field, so the field must not be private. Calling this again
    // replaces any presenter set before.
    instance.opinionPresenter = opinionPresenter;
  }
}

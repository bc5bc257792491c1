/*
 * Dagger members injector that fills AuthEducationDetailActivity's presenter field from a
 * Provider. The component calls injectMembers, which asks the provider for an instance on each
 * call and hands it to the static setter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.AuthEducationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthEducationDetailActivity_MembersInjector
        implements MembersInjector<AuthEducationDetailActivity> {
  private final Provider<AuthEducationPresenter>
      perfectEducationExperiencePresenterProvider;

  public AuthEducationDetailActivity_MembersInjector(
      Provider<AuthEducationPresenter>
          perfectEducationExperiencePresenterProvider) {
    this.perfectEducationExperiencePresenterProvider =
        perfectEducationExperiencePresenterProvider;
  }

  public static MembersInjector<AuthEducationDetailActivity> create(
          Provider<AuthEducationPresenter>
              perfectEducationExperiencePresenterProvider) {
    return new AuthEducationDetailActivity_MembersInjector(
        perfectEducationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(
          AuthEducationDetailActivity instance) {
    // get is called once per injection. Whether it returns a new presenter or a shared one depends
    // on how the provider's binding is scoped.
    injectPerfectEducationExperiencePresenter(
        instance, perfectEducationExperiencePresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the activity's field cannot be
   * private.
   */
  public static void injectPerfectEducationExperiencePresenter(
          AuthEducationDetailActivity instance,
      AuthEducationPresenter perfectEducationExperiencePresenter) {
    instance.perfectEducationExperiencePresenter = perfectEducationExperiencePresenter;
  }
}

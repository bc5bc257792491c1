/*
 * Dagger member injector that sets the activity's package-visible presenter field, calling the
 * Provider's get once per injectMembers call.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Perfect_personal_info_Activity_MembersInjector implements MembersInjector<Perfect_personal_info_Activity> {
  private final Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  public Perfect_personal_info_Activity_MembersInjector(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<Perfect_personal_info_Activity> create(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    return new Perfect_personal_info_Activity_MembersInjector(personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(Perfect_personal_info_Activity instance) {
    // Delegates to the static setter so the field assignment lives in one place.
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  public static void injectPersonalInfoPresenter(Perfect_personal_info_Activity instance,
      PersonalInfoPresenter personalInfoPresenter) {
    // Direct field write, which works because the field is not private.
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}

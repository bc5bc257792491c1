/*
 * Fills the activity's presenter field: create wraps a Provider, injectMembers takes one
 * PersonalInfoPresenter from it on each call, and injectPersonalInfoPresenter assigns it.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.PersonalInfoPresenter;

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
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  public static void injectPersonalInfoPresenter(Perfect_personal_info_Activity instance,
      PersonalInfoPresenter personalInfoPresenter) {
    // A direct field write, which needs personalInfoPresenter to be non-private in the same
    // package.
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}

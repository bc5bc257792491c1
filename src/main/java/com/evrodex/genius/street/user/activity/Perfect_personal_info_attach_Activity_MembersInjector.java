/*
 * Gives the activity its PersonalInfoPresenter after construction: create wraps a provider, and
 * each injectMembers call gets a fresh value from that provider and passes it to the static
 * setter, which assigns the field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Perfect_personal_info_attach_Activity_MembersInjector
    implements MembersInjector<Perfect_personal_info_attach_Activity> {
  private final Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  public Perfect_personal_info_attach_Activity_MembersInjector(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<Perfect_personal_info_attach_Activity> create(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    return new Perfect_personal_info_attach_Activity_MembersInjector(personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(Perfect_personal_info_attach_Activity instance) {
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  /**
   * Static so callers that already hold a presenter can assign it without a provider; the direct
   * write needs the activity field to be visible from this package.
   */
  public static void injectPersonalInfoPresenter(Perfect_personal_info_attach_Activity instance,
      PersonalInfoPresenter personalInfoPresenter) {
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}

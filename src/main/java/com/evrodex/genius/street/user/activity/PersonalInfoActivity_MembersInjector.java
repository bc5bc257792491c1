/*
 * Dagger injector for PersonalInfoActivity. It holds a Provider for the presenter and, on each
 * injectMembers call, asks it for a value and writes that value into the activity's
 * package-visible field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PersonalInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<PersonalInfoPresenter> personalInfoPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    this.personalInfoPresenterProvider = personalInfoPresenterProvider;
  }

  public static MembersInjector<PersonalInfoActivity> create(
      Provider<PersonalInfoPresenter> personalInfoPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(personalInfoPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    // Calls get() on the provider once per injection.
    injectPersonalInfoPresenter(instance, personalInfoPresenterProvider.get());
  }

  public static void injectPersonalInfoPresenter(PersonalInfoActivity instance,
      PersonalInfoPresenter personalInfoPresenter) {
    instance.personalInfoPresenter = personalInfoPresenter;
  }
}

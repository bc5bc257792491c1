/*
 * Dagger members injector that sets EducationExperienceActivity's presenter field from a provider.
 * Each injectMembers call asks the provider for an instance; whether that instance is new or
 * shared depends on the provider.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.EducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EducationExperienceActivity_MembersInjector implements MembersInjector<EducationExperienceActivity> {
  private final Provider<EducationExperiencePresenter> educationExperiencePresenterProvider;

  public EducationExperienceActivity_MembersInjector(
      Provider<EducationExperiencePresenter> educationExperiencePresenterProvider) {
    this.educationExperiencePresenterProvider = educationExperiencePresenterProvider;
  }

  public static MembersInjector<EducationExperienceActivity> create(
      Provider<EducationExperiencePresenter> educationExperiencePresenterProvider) {
    return new EducationExperienceActivity_MembersInjector(educationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(EducationExperienceActivity instance) {
    injectEducationExperiencePresenter(instance, educationExperiencePresenterProvider.get());
  }

  /**
   * Assigns the field directly, so educationExperiencePresenter must stay non-private and visible
   * from this package.
   */
  public static void injectEducationExperiencePresenter(EducationExperienceActivity instance,
      EducationExperiencePresenter educationExperiencePresenter) {
    instance.educationExperiencePresenter = educationExperiencePresenter;
  }
}

/*
 * Fills the activity's presenter field from a Provider. injectMembers asks the Provider for an
 * instance on each call and assigns it directly to the field, so the field must stay visible
 * within the package rather than private.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.EducationExperiencePresenter;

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
    // Each call gets its presenter from the provider, so scoping decides whether instances are
    // shared.
    injectEducationExperiencePresenter(instance, educationExperiencePresenterProvider.get());
  }

  public static void injectEducationExperiencePresenter(EducationExperienceActivity instance,
      EducationExperiencePresenter educationExperiencePresenter) {
    instance.educationExperiencePresenter = educationExperiencePresenter;
  }
}

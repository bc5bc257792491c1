/*
 * Sets WorkExperienceActivity's @Inject presenter field for Dagger. The component supplies a
 * Provider and create wraps it in this injector. injectMembers then takes a presenter from the
 * provider and assigns it through the static injectWorkExperiencePresenter, which writes the field
 * directly, so workExperiencePresenter must not be private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.WorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkExperienceActivity_MembersInjector implements MembersInjector<WorkExperienceActivity> {
  private final Provider<WorkExperiencePresenter> workExperiencePresenterProvider;

  public WorkExperienceActivity_MembersInjector(
      Provider<WorkExperiencePresenter> workExperiencePresenterProvider) {
    this.workExperiencePresenterProvider = workExperiencePresenterProvider;
  }

  public static MembersInjector<WorkExperienceActivity> create(
      Provider<WorkExperiencePresenter> workExperiencePresenterProvider) {
    return new WorkExperienceActivity_MembersInjector(workExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(WorkExperienceActivity instance) {
    // Asks the provider on every call, so whether activities share one presenter depends on the
    // provider's scope.
    injectWorkExperiencePresenter(instance, workExperiencePresenterProvider.get());
  }

  public static void injectWorkExperiencePresenter(WorkExperienceActivity instance,
      WorkExperiencePresenter workExperiencePresenter) {
    instance.workExperiencePresenter = workExperiencePresenter;
  }
}

/*
 * Dagger members injector that fills the activity's presenter field. The constructor or create
 * stores a provider, and each injectMembers call asks it for a presenter and assigns that to the
 * activity's package-visible field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectEducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectEducationExperienceAttachActivity_MembersInjector implements MembersInjector<PerfectEducationExperienceAttachActivity> {
  /**
   * Supplies the presenter; whether each call gives a new instance depends on how the provider is
   * bound.
   */
  private final Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider;

  public PerfectEducationExperienceAttachActivity_MembersInjector(
      Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    this.perfectEducationExperiencePresenterProvider = perfectEducationExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectEducationExperienceAttachActivity> create(
      Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    return new PerfectEducationExperienceAttachActivity_MembersInjector(perfectEducationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectEducationExperienceAttachActivity instance) {
    // Called during onCreate, through the activity component, before the presenter is first used.
    injectPerfectEducationExperiencePresenter(instance, perfectEducationExperiencePresenterProvider.get());
  }

  public static void injectPerfectEducationExperiencePresenter(
      PerfectEducationExperienceAttachActivity instance,
      PerfectEducationExperiencePresenter perfectEducationExperiencePresenter) {
    // Direct assignment is possible because the field is not private and this class shares the
    // activity's package.
    instance.perfectEducationExperiencePresenter = perfectEducationExperiencePresenter;
  }
}

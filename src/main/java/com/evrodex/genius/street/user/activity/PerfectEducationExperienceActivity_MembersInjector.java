/*
 * Fills the activity's presenter field: injectMembers takes a value from the supplied Provider and
 * passes it to the static setter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectEducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectEducationExperienceActivity_MembersInjector implements MembersInjector<PerfectEducationExperienceActivity> {
  private final Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider;

  public PerfectEducationExperienceActivity_MembersInjector(
      Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    this.perfectEducationExperiencePresenterProvider = perfectEducationExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectEducationExperienceActivity> create(
      Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    return new PerfectEducationExperienceActivity_MembersInjector(perfectEducationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectEducationExperienceActivity instance) {
    injectPerfectEducationExperiencePresenter(instance, perfectEducationExperiencePresenterProvider.get());
  }

  /**
   * Static, so it works without an injector instance; it writes the field directly, which needs
   * the field to be non-private.
   */
  public static void injectPerfectEducationExperiencePresenter(
      PerfectEducationExperienceActivity instance,
      PerfectEducationExperiencePresenter perfectEducationExperiencePresenter) {
    instance.perfectEducationExperiencePresenter = perfectEducationExperiencePresenter;
  }
}

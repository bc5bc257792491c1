package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.PerfectEducationExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives PerfectEducationExperienceActivity its PerfectEducationExperiencePresenter. injectMembers
 * asks the stored Provider for a presenter and passes it to the static injector, which sets the
 * activity's field. onCreate relies on this running before attachView is called.
 */
public final class PerfectEducationExperienceActivity_MembersInjector implements MembersInjector<PerfectEducationExperienceActivity> {
  /**
   * Queried once on every injectMembers call. Scoping decides whether the same presenter is
   * returned each time.
   */
  private final Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider;

  public PerfectEducationExperienceActivity_MembersInjector(Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    this.perfectEducationExperiencePresenterProvider = perfectEducationExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectEducationExperienceActivity> create(Provider<PerfectEducationExperiencePresenter> perfectEducationExperiencePresenterProvider) {
    // Only wraps the Provider. No presenter is requested until injectMembers runs.
    return new PerfectEducationExperienceActivity_MembersInjector(perfectEducationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectEducationExperienceActivity instance) {
    injectPerfectEducationExperiencePresenter(instance, perfectEducationExperiencePresenterProvider.get());
  }

  public static void injectPerfectEducationExperiencePresenter(
      PerfectEducationExperienceActivity instance,
      PerfectEducationExperiencePresenter perfectEducationExperiencePresenter) {
    // Plain field assignment, so the field must stay package-visible. A later call replaces the
    // presenter even if a view is already attached to the old one.
    instance.perfectEducationExperiencePresenter = perfectEducationExperiencePresenter;
  }
}

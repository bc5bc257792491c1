/*
 * Dagger member injector for PerfectWorkExperienceActivity that fills its single @Inject presenter
 * field from the provider passed at construction; create is a static factory equal to calling the
 * constructor.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectWorkExperienceActivity_MembersInjector implements MembersInjector<PerfectWorkExperienceActivity> {
  private final Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider;

  public PerfectWorkExperienceActivity_MembersInjector(Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
    this.perfectWorkExperiencePresenterProvider = perfectWorkExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectWorkExperienceActivity> create(Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
    return new PerfectWorkExperienceActivity_MembersInjector(perfectWorkExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectWorkExperienceActivity instance) {
    // The provider is queried once per injectMembers call, so injecting the same activity twice
    // may assign a different presenter, depending on the provider's scope.
    injectPerfectWorkExperiencePresenter(instance, perfectWorkExperiencePresenterProvider.get());
  }

  public static void injectPerfectWorkExperiencePresenter(
      PerfectWorkExperienceActivity instance,
      PerfectWorkExperiencePresenter perfectWorkExperiencePresenter) {
    // The field is written with no null check, so a provider that yields null leaves the activity
    // with a null presenter.
    instance.perfectWorkExperiencePresenter = perfectWorkExperiencePresenter;
  }
}

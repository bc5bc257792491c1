/*
 * Dagger member injector for PerfectSchoolActivity. It holds a provider for the presenter, and
 * each injectMembers call asks that provider for an instance and writes it straight into the
 * activity's @Inject field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectSchoolExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerfectSchoolActivity_MembersInjector implements MembersInjector<PerfectSchoolActivity> {
  private final Provider<PerfectSchoolExperiencePresenter> perfectSchoolExperiencePresenterProvider;

  public PerfectSchoolActivity_MembersInjector(Provider<PerfectSchoolExperiencePresenter> perfectSchoolExperiencePresenterProvider) {
    this.perfectSchoolExperiencePresenterProvider = perfectSchoolExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectSchoolActivity> create(Provider<PerfectSchoolExperiencePresenter> perfectSchoolExperiencePresenterProvider) {
    return new PerfectSchoolActivity_MembersInjector(perfectSchoolExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectSchoolActivity instance) {
    // provider.get() is called once per injected activity; whether it returns a shared or a fresh
    // presenter depends on how the provider was built.
    injectPerfectSchoolExperiencePresenter(instance, perfectSchoolExperiencePresenterProvider.get());
  }

  public static void injectPerfectSchoolExperiencePresenter(PerfectSchoolActivity instance,
      PerfectSchoolExperiencePresenter perfectSchoolExperiencePresenter) {
    // Direct assignment works only because the field is not private and this class shares the
    // activity's package.
    instance.perfectSchoolExperiencePresenter = perfectSchoolExperiencePresenter;
  }
}

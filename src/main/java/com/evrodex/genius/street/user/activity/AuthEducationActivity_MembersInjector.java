/*
 * Implements Dagger's MembersInjector for the education activity: it keeps a presenter Provider
 * and, in injectMembers, fetches a presenter and writes it straight into the activity's
 * package-visible field. The static helper does the same assignment with a presenter that is
 * already built.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.AuthEducationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthEducationActivity_MembersInjector implements MembersInjector<AuthEducationActivity> {
  private final Provider<AuthEducationPresenter> perfectEducationExperiencePresenterProvider;

  public AuthEducationActivity_MembersInjector(
      Provider<AuthEducationPresenter> perfectEducationExperiencePresenterProvider) {
    this.perfectEducationExperiencePresenterProvider = perfectEducationExperiencePresenterProvider;
  }

  public static MembersInjector<AuthEducationActivity> create(
      Provider<AuthEducationPresenter> perfectEducationExperiencePresenterProvider) {
    return new AuthEducationActivity_MembersInjector(perfectEducationExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(AuthEducationActivity instance) {
    // get() is called on each injection; whether it returns a new or a shared presenter depends on
    // the provider's binding.
    injectPerfectEducationExperiencePresenter(instance, perfectEducationExperiencePresenterProvider.get());
  }

  public static void injectPerfectEducationExperiencePresenter(AuthEducationActivity instance,
      AuthEducationPresenter perfectEducationExperiencePresenter) {
    instance.perfectEducationExperiencePresenter = perfectEducationExperiencePresenter;
  }
}

/*
 * Fills SettSchoolFragment's presenter field through a Dagger Provider. create builds the
 * injector; each injectMembers call takes one value from the provider and hands it to the static
 * setter. The setter assigns the field directly, so that field must not be private.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettSchoolFragment_MembersInjector implements MembersInjector<SettSchoolFragment> {
  private final Provider<SchoolListPresenter> schoolListPresenterProvider;

  public SettSchoolFragment_MembersInjector(Provider<SchoolListPresenter> schoolListPresenterProvider) {
    this.schoolListPresenterProvider = schoolListPresenterProvider;
  }

  public static MembersInjector<SettSchoolFragment> create(
      Provider<SchoolListPresenter> schoolListPresenterProvider) {
    return new SettSchoolFragment_MembersInjector(schoolListPresenterProvider);
  }

  @Override
  public void injectMembers(SettSchoolFragment instance) {
    // Takes a presenter from the provider on every call instead of holding one.
    injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
  }

  public static void injectSchoolListPresenter(SettSchoolFragment instance,
      SchoolListPresenter schoolListPresenter) {
    instance.schoolListPresenter = schoolListPresenter;
  }
}

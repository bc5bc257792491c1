/*
 * Injects a SchoolListPresenter into a SettSchoolFragment for Dagger. injectMembers takes a
 * presenter from the stored provider and hands it to the static setter, which assigns the
 * fragment's package-visible field. SettSchoolFragment.onCreate triggers this through the activity
 * component, so the field is set before onActivityCreated uses it.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.SchoolListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettSchoolFragment_MembersInjector
    implements MembersInjector<SettSchoolFragment> {
  private final Provider<SchoolListPresenter> schoolListPresenterProvider;

  public SettSchoolFragment_MembersInjector(
      Provider<SchoolListPresenter> schoolListPresenterProvider) {
    this.schoolListPresenterProvider = schoolListPresenterProvider;
  }

  public static MembersInjector<SettSchoolFragment> create(
      Provider<SchoolListPresenter> schoolListPresenterProvider) {
    return new SettSchoolFragment_MembersInjector(schoolListPresenterProvider);
  }

  @Override
  public void injectMembers(SettSchoolFragment instance) {
    injectSchoolListPresenter(instance, schoolListPresenterProvider.get());
  }

  public static void injectSchoolListPresenter(SettSchoolFragment instance,
      SchoolListPresenter schoolListPresenter) {
    instance.schoolListPresenter = schoolListPresenter;
  }
}

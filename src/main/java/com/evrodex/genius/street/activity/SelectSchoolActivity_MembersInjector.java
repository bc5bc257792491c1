/*
 * Gives the school-search screen its presenter: injectMembers pulls one instance from the stored
 * Provider and writes it into the activity's package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.SelectSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSchoolActivity_MembersInjector
    implements MembersInjector<SelectSchoolActivity> {
  private final Provider<SelectSchoolPresenter> selectSchoolPresenterProvider;

  public SelectSchoolActivity_MembersInjector(
      Provider<SelectSchoolPresenter> selectSchoolPresenterProvider) {
    this.selectSchoolPresenterProvider = selectSchoolPresenterProvider;
  }

  /**
   * Factory that wraps the given Provider in a new injector.
   */
  public static MembersInjector<SelectSchoolActivity> create(
      Provider<SelectSchoolPresenter> selectSchoolPresenterProvider) {
    return new SelectSchoolActivity_MembersInjector(selectSchoolPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSchoolActivity instance) {
    injectSelectSchoolPresenter(instance, selectSchoolPresenterProvider.get());
  }

  /**
   * Static form that assigns a presenter that is already in hand directly.
   */
  public static void injectSelectSchoolPresenter(SelectSchoolActivity instance,
      SelectSchoolPresenter selectSchoolPresenter) {
    instance.selectSchoolPresenter = selectSchoolPresenter;
  }
}

/*
 * Sets the SelectSchoolPresenter on a SelectSchoolActivity by assigning its field directly.
 * injectMembers takes one presenter from the provider given to create or to the constructor and
 * passes it to the static setter. The activity calls attachView on this presenter in onCreate
 * right after injection, so injection has to come first or that call finds a null field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelectSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSchoolActivity_MembersInjector implements MembersInjector<SelectSchoolActivity> {
  private final Provider<SelectSchoolPresenter> selectSchoolPresenterProvider;

  public SelectSchoolActivity_MembersInjector(
      Provider<SelectSchoolPresenter> selectSchoolPresenterProvider) {
    this.selectSchoolPresenterProvider = selectSchoolPresenterProvider;
  }

  public static MembersInjector<SelectSchoolActivity> create(
      Provider<SelectSchoolPresenter> selectSchoolPresenterProvider) {
    return new SelectSchoolActivity_MembersInjector(selectSchoolPresenterProvider);
  }

  @Override
  public void injectMembers(SelectSchoolActivity instance) {
    injectSelectSchoolPresenter(instance, selectSchoolPresenterProvider.get());
  }

  public static void injectSelectSchoolPresenter(SelectSchoolActivity instance,
      SelectSchoolPresenter selectSchoolPresenter) {
    // The field is assigned directly, so it must not be made private.
    instance.selectSchoolPresenter = selectSchoolPresenter;
  }
}

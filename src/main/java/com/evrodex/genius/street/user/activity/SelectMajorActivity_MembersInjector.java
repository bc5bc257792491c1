/*
 * Supplies SelectMajorActivity's presenter field for Dagger. injectMembers takes a presenter from
 * the provider on each call and assigns it straight to the activity's field, which must be filled
 * before the activity calls attachView.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelectMajorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMajorActivity_MembersInjector implements
    MembersInjector<SelectMajorActivity> {
  private final Provider<SelectMajorPresenter> selectMajorPresenterProvider;

  public SelectMajorActivity_MembersInjector(
      Provider<SelectMajorPresenter> selectMajorPresenterProvider) {
    this.selectMajorPresenterProvider = selectMajorPresenterProvider;
  }

  public static MembersInjector<SelectMajorActivity> create(
      Provider<SelectMajorPresenter> selectMajorPresenterProvider) {
    return new SelectMajorActivity_MembersInjector(selectMajorPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMajorActivity instance) {
    // Calls get on every injection, so whether the same presenter is reused depends on the
    // provider's scope.
    injectSelectMajorPresenter(instance, selectMajorPresenterProvider.get());
  }

  public static void injectSelectMajorPresenter(SelectMajorActivity instance,
      SelectMajorPresenter selectMajorPresenter) {
    instance.selectMajorPresenter = selectMajorPresenter;
  }
}

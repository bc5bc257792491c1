/*
 * Dagger members injector for SelectAreaActivity: injectMembers takes a SubCityPresenter from the
 * stored provider and passes it to the static setter, which assigns the activity's field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SubCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaActivity_MembersInjector implements MembersInjector<SelectAreaActivity> {
  private final Provider<SubCityPresenter> subCityPresenterProvider;

  public SelectAreaActivity_MembersInjector(Provider<SubCityPresenter> subCityPresenterProvider) {
    this.subCityPresenterProvider = subCityPresenterProvider;
  }

  public static MembersInjector<SelectAreaActivity> create(
      Provider<SubCityPresenter> subCityPresenterProvider) {
    return new SelectAreaActivity_MembersInjector(subCityPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAreaActivity instance) {
    // get is called on every injection, so the instance received depends on the provider's scope.
    injectSubCityPresenter(instance, subCityPresenterProvider.get());
  }

  public static void injectSubCityPresenter(SelectAreaActivity instance,
      SubCityPresenter subCityPresenter) {
    // This is a direct field write, so subCityPresenter must not be private.
    instance.subCityPresenter = subCityPresenter;
  }
}

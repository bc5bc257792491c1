/*
 * Dagger member injector for SelectAreaAgentActivity. It keeps a Provider of SubCityPresenter, and
 * injectMembers takes one value from it and writes it into the activity's package-private field.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.SubCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAreaAgentActivity_MembersInjector implements MembersInjector<SelectAreaAgentActivity> {
  private final Provider<SubCityPresenter> subCityPresenterProvider;

  public SelectAreaAgentActivity_MembersInjector(
      Provider<SubCityPresenter> subCityPresenterProvider) {
    this.subCityPresenterProvider = subCityPresenterProvider;
  }

  public static MembersInjector<SelectAreaAgentActivity> create(
      Provider<SubCityPresenter> subCityPresenterProvider) {
    return new SelectAreaAgentActivity_MembersInjector(subCityPresenterProvider);
  }

  @Override
  public void injectMembers(SelectAreaAgentActivity instance) {
    // Each call takes whatever the provider returns at that moment and assigns it.
    injectSubCityPresenter(instance, subCityPresenterProvider.get());
  }

  public static void injectSubCityPresenter(SelectAreaAgentActivity instance,
      SubCityPresenter subCityPresenter) {
    // Direct field assignment works because the field is package-private and this class is in the
    // same package.
    instance.subCityPresenter = subCityPresenter;
  }
}

/*
 * Dagger members injector for SelectIndustryActivity. injectMembers takes a
 * SelectIndustryPresenter from the stored provider and passes it to the static setter, which
 * assigns the activity's package-visible field directly. The activity's onCreate must trigger this
 * before it calls attachView on the presenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelectIndustryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIndustryActivity_MembersInjector implements MembersInjector<SelectIndustryActivity> {
  private final Provider<SelectIndustryPresenter> selectIndustryPresenterProvider;

  public SelectIndustryActivity_MembersInjector(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    this.selectIndustryPresenterProvider = selectIndustryPresenterProvider;
  }

  public static MembersInjector<SelectIndustryActivity> create(
      Provider<SelectIndustryPresenter> selectIndustryPresenterProvider) {
    return new SelectIndustryActivity_MembersInjector(selectIndustryPresenterProvider);
  }

  @Override
  public void injectMembers(SelectIndustryActivity instance) {
    // The provider is queried on every injection, so whether instances are shared depends on its
    // scope.
    injectSelectIndustryPresenter(instance, selectIndustryPresenterProvider.get());
  }

  public static void injectSelectIndustryPresenter(SelectIndustryActivity instance,
      SelectIndustryPresenter selectIndustryPresenter) {
    // This is a plain field write, so selectIndustryPresenter must not be private or final.
    instance.selectIndustryPresenter = selectIndustryPresenter;
  }
}

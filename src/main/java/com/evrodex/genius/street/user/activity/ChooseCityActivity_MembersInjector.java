/*
 * A Dagger members injector for ChooseCityActivity. On each injectMembers call it asks the held
 * provider for a ChooseCityPresenter and stores the result in the activity's mainFragmentPresenter
 * field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ChooseCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector implements MembersInjector<ChooseCityActivity> {
  private final Provider<ChooseCityPresenter> mainFragmentPresenterProvider;

  public ChooseCityActivity_MembersInjector(
      Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<ChooseCityActivity> create(
      Provider<ChooseCityPresenter> mainFragmentPresenterProvider) {
    return new ChooseCityActivity_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseCityActivity instance) {
    // Each call asks the provider again; whether the same presenter comes back depends on how that
    // provider is scoped.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  /**
   * Because this is static, a presenter that already exists can be placed into the field without a
   * provider.
   */
  public static void injectMainFragmentPresenter(
      ChooseCityActivity instance, ChooseCityPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

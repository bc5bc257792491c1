/*
 * Dagger members injector that puts a ChooseCityPresenter from a provider into
 * ChooseCityActivity's mainFragmentPresenter field. injectMembers asks the provider for a value on
 * each call and hands it to the static setter.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.ChooseCityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCityActivity_MembersInjector
    implements MembersInjector<ChooseCityActivity> {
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
    // Whether get returns a new or shared presenter depends on how the provider is scoped.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  /**
   * Static, so a component can set the field without an injector instance.
   */
  public static void injectMainFragmentPresenter(ChooseCityActivity instance,
      ChooseCityPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

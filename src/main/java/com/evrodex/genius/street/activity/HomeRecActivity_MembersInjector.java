/*
 * Supplies HomeRecActivity with its MainFragmentPresenter through the Dagger MembersInjector
 * interface. injectMembers takes one presenter from the provider and assigns it to the activity's
 * package-private field through the static helper.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeRecActivity_MembersInjector implements MembersInjector<HomeRecActivity> {
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  public HomeRecActivity_MembersInjector(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<HomeRecActivity> create(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    return new HomeRecActivity_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(HomeRecActivity instance) {
    // Provider.get() runs once per injectMembers call, so each activity gets the instance the
    // provider yields at that moment.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(HomeRecActivity instance,
      MainFragmentPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

/*
 * Dagger members injector that sets HomeRecActivity.mainFragmentPresenter. injectMembers takes a
 * presenter from the provider and passes it to the static injectMainFragmentPresenter, which
 * assigns the field directly. Because of that direct assignment, the activity's field cannot be
 * private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.MainFragmentPresenter;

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
    // Calls get() on each injection. Whether instances are shared depends on the provider's scope.
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  public static void injectMainFragmentPresenter(HomeRecActivity instance,
      MainFragmentPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

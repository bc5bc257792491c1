/*
 * Fills the mainFragmentPresenter field of a HomeFragment with a value taken from the stored
 * Provider. The provider is held from construction or create, and get is called once per
 * injectMembers call. The static setter assigns the field directly, so it relies on that field
 * being reachable from this package.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.MainFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  public HomeFragment_MembersInjector(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    this.mainFragmentPresenterProvider = mainFragmentPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<MainFragmentPresenter> mainFragmentPresenterProvider) {
    return new HomeFragment_MembersInjector(mainFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectMainFragmentPresenter(instance, mainFragmentPresenterProvider.get());
  }

  /**
   * Can also be called on its own to put a given presenter into a fragment without going through a
   * provider.
   */
  public static void injectMainFragmentPresenter(HomeFragment instance,
      MainFragmentPresenter mainFragmentPresenter) {
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

/*
 * Dagger members injector for HomeFragment. It stores a Provider of MainFragmentPresenter, and
 * injectMembers pulls one presenter from it on each call and assigns it to mainFragmentPresenter
 * through the static helper.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.MainFragmentPresenter;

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

  public static void injectMainFragmentPresenter(HomeFragment instance,
      MainFragmentPresenter mainFragmentPresenter) {
    // This assignment depends on the field being non-private, since this class writes it from the
    // same package.
    instance.mainFragmentPresenter = mainFragmentPresenter;
  }
}

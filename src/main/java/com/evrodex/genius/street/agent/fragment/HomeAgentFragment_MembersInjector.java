/*
 * Sets the fragment's presenter field for Dagger. injectMembers takes a presenter from the
 * provider passed in at construction and hands it to the static helper, which assigns the field
 * directly. For that to work, the field must not be private.
 */
package com.evrodex.genius.street.agent.fragment;

import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAgentFragment_MembersInjector implements MembersInjector<HomeAgentFragment> {
  private final Provider<HomeSubListPresenter> homeSubListPresenterProvider;

  public HomeAgentFragment_MembersInjector(
      Provider<HomeSubListPresenter> homeSubListPresenterProvider) {
    this.homeSubListPresenterProvider = homeSubListPresenterProvider;
  }

  public static MembersInjector<HomeAgentFragment> create(
      Provider<HomeSubListPresenter> homeSubListPresenterProvider) {
    return new HomeAgentFragment_MembersInjector(homeSubListPresenterProvider);
  }

  @Override
  public void injectMembers(HomeAgentFragment instance) {
    // The provider is asked on every call; whether it returns a new presenter or a shared one
    // depends on its binding.
    injectHomeSubListPresenter(instance, homeSubListPresenterProvider.get());
  }

  public static void injectHomeSubListPresenter(HomeAgentFragment instance,
      HomeSubListPresenter homeSubListPresenter) {
    instance.homeSubListPresenter = homeSubListPresenter;
  }
}

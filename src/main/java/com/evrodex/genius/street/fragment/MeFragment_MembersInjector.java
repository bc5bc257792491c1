/*
 * Dagger members injector that assigns MeFragment.minePresenter, taking the value from a Provider
 * each time injectMembers runs.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MeFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MinePresenter> minePresenterProvider) {
    return new MeFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Asks the provider for a presenter on each call, then assigns it to the fragment.
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MeFragment instance, MinePresenter minePresenter) {
    // Assigns the package-private field directly, so the field must stay non-private.
    instance.minePresenter = minePresenter;
  }
}

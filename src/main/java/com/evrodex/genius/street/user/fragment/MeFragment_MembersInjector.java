/*
 * Writes a MinePresenter from a Provider into the minePresenter field of a MeFragment.
 * injectMembers takes one instance from the provider on each call and passes it to the static
 * injectMinePresenter, which can also be used on its own.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MinePresenter> minePresenterProvider;

  public MeFragment_MembersInjector(Provider<MinePresenter> minePresenterProvider) {
    this.minePresenterProvider = minePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<MinePresenter> minePresenterProvider) {
    return new MeFragment_MembersInjector(minePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    injectMinePresenter(instance, minePresenterProvider.get());
  }

  public static void injectMinePresenter(MeFragment instance, MinePresenter minePresenter) {
    // Direct field write, so minePresenter must be visible in this package.
    instance.minePresenter = minePresenter;
  }
}

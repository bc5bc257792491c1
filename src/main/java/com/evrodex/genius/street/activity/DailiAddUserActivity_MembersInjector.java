/*
 * Dagger members injector that puts a YwyAddUserPresenter from its provider into
 * DailiAddUserActivity's injected field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.YwyAddUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiAddUserActivity_MembersInjector implements MembersInjector<DailiAddUserActivity> {
  private final Provider<YwyAddUserPresenter> addUserPresenterProvider;

  public DailiAddUserActivity_MembersInjector(
      Provider<YwyAddUserPresenter> addUserPresenterProvider) {
    this.addUserPresenterProvider = addUserPresenterProvider;
  }

  public static MembersInjector<DailiAddUserActivity> create(
      Provider<YwyAddUserPresenter> addUserPresenterProvider) {
    return new DailiAddUserActivity_MembersInjector(addUserPresenterProvider);
  }

  @Override
  public void injectMembers(DailiAddUserActivity instance) {
    // The provider is asked once per call; its scope decides whether the instance is new or
    // shared.
    injectAddUserPresenter(instance, addUserPresenterProvider.get());
  }

  public static void injectAddUserPresenter(DailiAddUserActivity instance,
      YwyAddUserPresenter addUserPresenter) {
    instance.addUserPresenter = addUserPresenter;
  }
}

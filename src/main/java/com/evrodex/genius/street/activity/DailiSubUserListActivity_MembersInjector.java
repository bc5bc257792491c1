/*
 * Dagger member injector for DailiSubUserListActivity: injectMembers pulls a SubUserListPresenter
 * from the provider and passes it to the static injectSubUserListPresenter, which assigns it to
 * the activity's package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.SubUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiSubUserListActivity_MembersInjector implements MembersInjector<DailiSubUserListActivity> {
  private final Provider<SubUserListPresenter> subUserListPresenterProvider;

  public DailiSubUserListActivity_MembersInjector(
      Provider<SubUserListPresenter> subUserListPresenterProvider) {
    this.subUserListPresenterProvider = subUserListPresenterProvider;
  }

  public static MembersInjector<DailiSubUserListActivity> create(
      Provider<SubUserListPresenter> subUserListPresenterProvider) {
    return new DailiSubUserListActivity_MembersInjector(subUserListPresenterProvider);
  }

  @Override
  public void injectMembers(DailiSubUserListActivity instance) {
    // The provider decides whether each call gives a fresh or shared presenter.
    injectSubUserListPresenter(instance, subUserListPresenterProvider.get());
  }

  public static void injectSubUserListPresenter(DailiSubUserListActivity instance,
      SubUserListPresenter subUserListPresenter) {
    instance.subUserListPresenter = subUserListPresenter;
  }
}

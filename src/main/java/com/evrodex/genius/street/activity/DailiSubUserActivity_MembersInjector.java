/*
 * Dagger member injector for DailiSubUserActivity: injectMembers takes a presenter from the
 * provider and hands it to the static injectYwySubUserPresenter, which assigns it straight to the
 * activity's package-visible ywySubUserPresenter field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.YwySubUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiSubUserActivity_MembersInjector implements MembersInjector<DailiSubUserActivity> {
  private final Provider<YwySubUserPresenter> ywySubUserPresenterProvider;

  public DailiSubUserActivity_MembersInjector(
      Provider<YwySubUserPresenter> ywySubUserPresenterProvider) {
    this.ywySubUserPresenterProvider = ywySubUserPresenterProvider;
  }

  public static MembersInjector<DailiSubUserActivity> create(
      Provider<YwySubUserPresenter> ywySubUserPresenterProvider) {
    return new DailiSubUserActivity_MembersInjector(ywySubUserPresenterProvider);
  }

  @Override
  public void injectMembers(DailiSubUserActivity instance) {
    // Whether each call yields a new or shared presenter is up to the provider.
    injectYwySubUserPresenter(instance, ywySubUserPresenterProvider.get());
  }

  public static void injectYwySubUserPresenter(DailiSubUserActivity instance,
      YwySubUserPresenter ywySubUserPresenter) {
    instance.ywySubUserPresenter = ywySubUserPresenter;
  }
}

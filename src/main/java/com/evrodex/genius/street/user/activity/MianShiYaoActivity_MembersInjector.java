/*
 * Hands MianShiYaoActivity its MainShiYyPresenter. injectMembers pulls a presenter from the
 * Provider on each call and writes it straight into the activity's shiYyPresenter field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.MainShiYyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MianShiYaoActivity_MembersInjector implements MembersInjector<MianShiYaoActivity> {
  private final Provider<MainShiYyPresenter> shiYyPresenterProvider;

  public MianShiYaoActivity_MembersInjector(Provider<MainShiYyPresenter> shiYyPresenterProvider) {
    this.shiYyPresenterProvider = shiYyPresenterProvider;
  }

  public static MembersInjector<MianShiYaoActivity> create(
      Provider<MainShiYyPresenter> shiYyPresenterProvider) {
    return new MianShiYaoActivity_MembersInjector(shiYyPresenterProvider);
  }

  @Override
  public void injectMembers(MianShiYaoActivity instance) {
    injectShiYyPresenter(instance, shiYyPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so shiYyPresenter must stay non-private in MianShiYaoActivity.
   */
  public static void injectShiYyPresenter(
      MianShiYaoActivity instance, MainShiYyPresenter shiYyPresenter) {
    instance.shiYyPresenter = shiYyPresenter;
  }
}

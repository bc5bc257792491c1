/*
 * Fills YwyActivity's @Inject field: injectMembers takes a presenter from the provider and writes
 * it into ywyHomePresenter, which onCreate uses right after calling inject.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.YwyHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YwyActivity_MembersInjector implements MembersInjector<YwyActivity> {
  private final Provider<YwyHomePresenter> ywyHomePresenterProvider;

  public YwyActivity_MembersInjector(Provider<YwyHomePresenter> ywyHomePresenterProvider) {
    this.ywyHomePresenterProvider = ywyHomePresenterProvider;
  }

  public static MembersInjector<YwyActivity> create(
      Provider<YwyHomePresenter> ywyHomePresenterProvider) {
    return new YwyActivity_MembersInjector(ywyHomePresenterProvider);
  }

  @Override
  public void injectMembers(YwyActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    injectYwyHomePresenter(instance, ywyHomePresenterProvider.get());
  }

  public static void injectYwyHomePresenter(YwyActivity instance,
      YwyHomePresenter ywyHomePresenter) {
    instance.ywyHomePresenter = ywyHomePresenter;
  }
}

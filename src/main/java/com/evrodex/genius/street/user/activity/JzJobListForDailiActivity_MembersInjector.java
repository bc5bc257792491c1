/*
 * Fills the activity's mPresenter field from a Provider. injectMembers asks the provider for an
 * instance on each call and assigns it directly, which requires the field to be non-private. The
 * static create and injectMPresenter let a component build the injector or set the field without
 * creating one.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.JzJobListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzJobListForDailiActivity_MembersInjector implements MembersInjector<JzJobListForDailiActivity> {
  private final Provider<JzJobListPresenter> mPresenterProvider;

  public JzJobListForDailiActivity_MembersInjector(
      Provider<JzJobListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<JzJobListForDailiActivity> create(
      Provider<JzJobListPresenter> mPresenterProvider) {
    return new JzJobListForDailiActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(JzJobListForDailiActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(JzJobListForDailiActivity instance,
      JzJobListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

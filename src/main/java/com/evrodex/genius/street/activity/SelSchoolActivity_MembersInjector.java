/*
 * A Dagger MembersInjector that fills SelSchoolActivity's public selSchoolPresenter field from a
 * Provider. Each injectMembers call fetches a value with get(), and the static
 * injectSelSchoolPresenter performs the plain field write. Whether one presenter is shared across
 * activities depends on how the provider is bound.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.SelSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelSchoolActivity_MembersInjector implements MembersInjector<SelSchoolActivity> {
  private final Provider<SelSchoolPresenter> selSchoolPresenterProvider;

  public SelSchoolActivity_MembersInjector(
      Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    this.selSchoolPresenterProvider = selSchoolPresenterProvider;
  }

  public static MembersInjector<SelSchoolActivity> create(
      Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    return new SelSchoolActivity_MembersInjector(selSchoolPresenterProvider);
  }

  @Override
  public void injectMembers(SelSchoolActivity instance) {
    // A new provider lookup happens on every injection, and it overwrites any presenter already in
    // the field.
    injectSelSchoolPresenter(instance, selSchoolPresenterProvider.get());
  }

  public static void injectSelSchoolPresenter(SelSchoolActivity instance,
      SelSchoolPresenter selSchoolPresenter) {
    instance.selSchoolPresenter = selSchoolPresenter;
  }
}

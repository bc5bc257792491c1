/*
 * Dagger members injector for SelSchoolActivity: injectMembers takes a SelSchoolPresenter from the
 * stored provider and passes it to the static setter, which writes the activity's field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.SelSchoolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelSchoolActivity_MembersInjector implements MembersInjector<SelSchoolActivity> {
  private final Provider<SelSchoolPresenter> selSchoolPresenterProvider;

  public SelSchoolActivity_MembersInjector(Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    this.selSchoolPresenterProvider = selSchoolPresenterProvider;
  }

  public static MembersInjector<SelSchoolActivity> create(
      Provider<SelSchoolPresenter> selSchoolPresenterProvider) {
    return new SelSchoolActivity_MembersInjector(selSchoolPresenterProvider);
  }

  @Override
  public void injectMembers(SelSchoolActivity instance) {
    injectSelSchoolPresenter(instance, selSchoolPresenterProvider.get());
  }

  public static void injectSelSchoolPresenter(SelSchoolActivity instance,
      SelSchoolPresenter selSchoolPresenter) {
    // The field is assigned directly, so it must stay visible to this package and must not be
    // private.
    instance.selSchoolPresenter = selSchoolPresenter;
  }
}

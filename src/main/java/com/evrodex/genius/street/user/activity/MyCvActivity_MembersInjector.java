/*
 * Dagger members injector for MyCvActivity: injectMembers takes a CVPresenter from the provider on
 * each call and passes it to the static injectCvPresenter, which assigns it straight to the
 * activity's cvPresenter field, so that field must stay non-private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CVPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCvActivity_MembersInjector implements MembersInjector<MyCvActivity> {
  private final Provider<CVPresenter> cvPresenterProvider;

  public MyCvActivity_MembersInjector(Provider<CVPresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<MyCvActivity> create(
      Provider<CVPresenter> cvPresenterProvider) {
    return new MyCvActivity_MembersInjector(cvPresenterProvider);
  }

  @Override
  public void injectMembers(MyCvActivity instance) {
    injectCvPresenter(instance, cvPresenterProvider.get());
  }

  public static void injectCvPresenter(MyCvActivity instance, CVPresenter cvPresenter) {
    instance.cvPresenter = cvPresenter;
  }
}

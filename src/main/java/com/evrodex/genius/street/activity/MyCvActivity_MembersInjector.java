/*
 * Dagger members injector for MyCvActivity. Each injectMembers call takes a CVPresenter from the
 * provider and writes it straight into the activity's package-visible cvPresenter field, so that
 * field cannot be made private.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.CVPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCvActivity_MembersInjector implements MembersInjector<MyCvActivity> {
  private final Provider<CVPresenter> cvPresenterProvider;

  public MyCvActivity_MembersInjector(Provider<CVPresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<MyCvActivity> create(Provider<CVPresenter> cvPresenterProvider) {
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

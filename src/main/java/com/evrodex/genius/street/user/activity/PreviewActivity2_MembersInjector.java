/*
 * Dagger members injector for PreviewActivity2: injectMembers takes a CVPresenter from the
 * provider and assigns it straight to the activity's package-visible cvPresenter field, which is
 * why that field cannot be private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CVPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity2_MembersInjector implements MembersInjector<PreviewActivity2> {
  private final Provider<CVPresenter> cvPresenterProvider;

  public PreviewActivity2_MembersInjector(Provider<CVPresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<PreviewActivity2> create(
      Provider<CVPresenter> cvPresenterProvider) {
    return new PreviewActivity2_MembersInjector(cvPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity2 instance) {
    injectCvPresenter(instance, cvPresenterProvider.get());
  }

  public static void injectCvPresenter(PreviewActivity2 instance, CVPresenter cvPresenter) {
    instance.cvPresenter = cvPresenter;
  }
}

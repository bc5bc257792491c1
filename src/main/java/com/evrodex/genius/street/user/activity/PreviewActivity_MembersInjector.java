/*
 * Injects a CVPresenter into PreviewActivity. The Dagger provider is fetched each time
 * injectMembers runs, and the static setter lets generated components assign the field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CVPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<CVPresenter> cvPresenterProvider;

  public PreviewActivity_MembersInjector(Provider<CVPresenter> cvPresenterProvider) {
    this.cvPresenterProvider = cvPresenterProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<CVPresenter> cvPresenterProvider) {
    return new PreviewActivity_MembersInjector(cvPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    // Each call asks the provider again, so scoping decides whether activities share one
    // presenter.
    injectCvPresenter(instance, cvPresenterProvider.get());
  }

  public static void injectCvPresenter(PreviewActivity instance, CVPresenter cvPresenter) {
    // The field must not be private for this direct assignment to compile.
    instance.cvPresenter = cvPresenter;
  }
}

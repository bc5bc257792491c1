/*
 * Dagger members injector for MyResumeActivity: injectMembers asks the provider for a
 * MyResumePresenter on every call and hands it to the static injectResumePresenter, which assigns
 * the public resumePresenter field. It must run before the activity uses the presenter, which
 * MyResumeActivity ensures by injecting at the start of onCreate.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.MyResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyResumeActivity_MembersInjector implements MembersInjector<MyResumeActivity> {
  private final Provider<MyResumePresenter> resumePresenterProvider;

  public MyResumeActivity_MembersInjector(Provider<MyResumePresenter> resumePresenterProvider) {
    this.resumePresenterProvider = resumePresenterProvider;
  }

  public static MembersInjector<MyResumeActivity> create(
      Provider<MyResumePresenter> resumePresenterProvider) {
    return new MyResumeActivity_MembersInjector(resumePresenterProvider);
  }

  @Override
  public void injectMembers(MyResumeActivity instance) {
    injectResumePresenter(instance, resumePresenterProvider.get());
  }

  public static void injectResumePresenter(
      MyResumeActivity instance, MyResumePresenter resumePresenter) {
    instance.resumePresenter = resumePresenter;
  }
}

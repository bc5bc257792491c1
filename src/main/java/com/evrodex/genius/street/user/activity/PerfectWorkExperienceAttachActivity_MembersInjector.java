/*
 * Dagger members injector that fills the activity's `perfectWorkExperiencePresenter` field.
 * `injectMembers` takes one value from the provider on each call and hands it to the static
 * setter, which writes the package-private field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.PerfectWorkExperiencePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PerfectWorkExperienceAttachActivity_MembersInjector implements MembersInjector<PerfectWorkExperienceAttachActivity> {
  private final Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider;

  public PerfectWorkExperienceAttachActivity_MembersInjector(
      Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
    this.perfectWorkExperiencePresenterProvider = perfectWorkExperiencePresenterProvider;
  }

  public static MembersInjector<PerfectWorkExperienceAttachActivity> create(
      Provider<PerfectWorkExperiencePresenter> perfectWorkExperiencePresenterProvider) {
    return new PerfectWorkExperienceAttachActivity_MembersInjector(perfectWorkExperiencePresenterProvider);
  }

  @Override
  public void injectMembers(PerfectWorkExperienceAttachActivity instance) {
    // A new `get()` is made on each injection; whether it returns the same presenter depends on
    // the provider's scope.
    injectPerfectWorkExperiencePresenter(instance, perfectWorkExperiencePresenterProvider.get());
  }

  public static void injectPerfectWorkExperiencePresenter(
      PerfectWorkExperienceAttachActivity instance,
      PerfectWorkExperiencePresenter perfectWorkExperiencePresenter) {
    // The field has to stay non-private for this same-package write to compile.
    instance.perfectWorkExperiencePresenter = perfectWorkExperiencePresenter;
  }
}

/*
 * Fills ResumeStepThreeActivity.presenter. On each injectMembers call it takes an instance from
 * the provider and assigns it through injectPresenter, which writes the package-private field
 * directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ResumeStepPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResumeStepThreeActivity_MembersInjector implements MembersInjector<ResumeStepThreeActivity> {
  private final Provider<ResumeStepPresenter> presenterProvider;

  public ResumeStepThreeActivity_MembersInjector(Provider<ResumeStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResumeStepThreeActivity> create(
      Provider<ResumeStepPresenter> presenterProvider) {
    return new ResumeStepThreeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResumeStepThreeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResumeStepThreeActivity instance,
      ResumeStepPresenter presenter) {
    instance.presenter = presenter;
  }
}

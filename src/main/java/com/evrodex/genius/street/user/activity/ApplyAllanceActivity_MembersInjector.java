/*
 * Fills the presenter field of ApplyAllanceActivity from a Provider. injectMembers asks the
 * provider for an ApplyAllowancePresenter and assigns it through injectFeedbackPresenter, which
 * writes the package-visible field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ApplyAllowancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyAllanceActivity_MembersInjector implements MembersInjector<ApplyAllanceActivity> {
  private final Provider<ApplyAllowancePresenter> feedbackPresenterProvider;

  public ApplyAllanceActivity_MembersInjector(
      Provider<ApplyAllowancePresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<ApplyAllanceActivity> create(
      Provider<ApplyAllowancePresenter> feedbackPresenterProvider) {
    return new ApplyAllanceActivity_MembersInjector(feedbackPresenterProvider);
  }

  /**
   * Calls get on every injection, so whether activities share a presenter depends on how the
   * provider is scoped.
   */
  @Override
  public void injectMembers(ApplyAllanceActivity instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(ApplyAllanceActivity instance,
      ApplyAllowancePresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}

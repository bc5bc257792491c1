/*
 * Sets the presenter field of ApplyAllanceDetailActivity from a Provider. injectMembers asks the
 * provider for an instance on each call, and the static injectFeedbackPresenter writes it straight
 * into the package-visible field, which is why that field cannot be private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ApplyAllanceDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyAllanceDetailActivity_MembersInjector implements MembersInjector<ApplyAllanceDetailActivity> {
  private final Provider<ApplyAllanceDetailPresenter> feedbackPresenterProvider;

  public ApplyAllanceDetailActivity_MembersInjector(
      Provider<ApplyAllanceDetailPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<ApplyAllanceDetailActivity> create(
      Provider<ApplyAllanceDetailPresenter> feedbackPresenterProvider) {
    return new ApplyAllanceDetailActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(ApplyAllanceDetailActivity instance) {
    // Whether this returns a new or a shared presenter depends on how the provider is scoped.
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(ApplyAllanceDetailActivity instance,
      ApplyAllanceDetailPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}

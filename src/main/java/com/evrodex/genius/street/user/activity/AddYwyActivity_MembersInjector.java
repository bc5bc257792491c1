/*
 * Sets AddYwyActivity's feedbackPresenter field from a Provider when Dagger injects the activity.
 * Each injectMembers call asks the provider for an instance, so whether screens share one
 * presenter depends on how that provider is scoped.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.AddYwyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddYwyActivity_MembersInjector implements MembersInjector<AddYwyActivity> {
  private final Provider<AddYwyPresenter> feedbackPresenterProvider;

  public AddYwyActivity_MembersInjector(Provider<AddYwyPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<AddYwyActivity> create(
      Provider<AddYwyPresenter> feedbackPresenterProvider) {
    return new AddYwyActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(AddYwyActivity instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(
      AddYwyActivity instance, AddYwyPresenter feedbackPresenter) {
    // Writes straight into the package-private field, which is why the field cannot be private.
    instance.feedbackPresenter = feedbackPresenter;
  }
}

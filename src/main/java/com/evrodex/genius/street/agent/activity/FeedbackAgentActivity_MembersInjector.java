/*
 * Fills FeedbackAgentActivity's feedbackPresenter field. injectMembers takes a value from the
 * Provider on each call and assigns it through the static helper. The helper writes the field
 * directly, so that field must stay non-private and in this package.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackAgentActivity_MembersInjector implements MembersInjector<FeedbackAgentActivity> {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public FeedbackAgentActivity_MembersInjector(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackAgentActivity> create(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedbackAgentActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackAgentActivity instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(
      FeedbackAgentActivity instance, FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}

/*
 * Fills JzSignUpActivity's @Inject presenter field from a Provider. injectMembers takes a value
 * from the provider on each call and passes it to the static injectFeedbackPresenter, which writes
 * the activity's package-private field directly; that direct write is why the field cannot be
 * private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.agent.xyp_presenter.JzSignUpPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JzSignUpActivity_MembersInjector
    implements MembersInjector<JzSignUpActivity> {
  private final Provider<JzSignUpPresenter> feedbackPresenterProvider;

  public JzSignUpActivity_MembersInjector(
      Provider<JzSignUpPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<JzSignUpActivity> create(
      Provider<JzSignUpPresenter> feedbackPresenterProvider) {
    return new JzSignUpActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(JzSignUpActivity instance) {
    // Must run before the activity uses feedbackPresenter; JzSignUpActivity.onCreate triggers it
    // through the activity component's inject.
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(JzSignUpActivity instance,
      JzSignUpPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}

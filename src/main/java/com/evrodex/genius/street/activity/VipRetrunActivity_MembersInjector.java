/*
 * Sets VipRetrunActivity's feedbackPresenter field from a Provider. create wraps the provider, and
 * injectMembers takes a presenter from it on each call and writes it through the static
 * injectFeedbackPresenter, which can also take a ready instance.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.VipReturnPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipRetrunActivity_MembersInjector implements MembersInjector<VipRetrunActivity> {
  private final Provider<VipReturnPresenter> feedbackPresenterProvider;

  public VipRetrunActivity_MembersInjector(Provider<VipReturnPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<VipRetrunActivity> create(
      Provider<VipReturnPresenter> feedbackPresenterProvider) {
    return new VipRetrunActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(VipRetrunActivity instance) {
    // The provider is asked again on every call, so whether instances are shared depends on that
    // provider.
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(VipRetrunActivity instance,
      VipReturnPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }
}

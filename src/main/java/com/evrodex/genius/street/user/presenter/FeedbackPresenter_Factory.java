/*
 * A Dagger Factory for FeedbackPresenter backed by a Provider of HttpEngine. get() routes through
 * provideInstance and returns a new presenter each time. create and newFeedbackPresenter are
 * static entry points that take a provider or an HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public FeedbackPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter per call, so each view gets its own instance.
    return new FeedbackPresenter(httpEngineProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new FeedbackPresenter_Factory(httpEngineProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(HttpEngine httpEngine) {
    return new FeedbackPresenter(httpEngine);
  }
}

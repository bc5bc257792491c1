/*
 * Dagger Factory that builds TopicDetailPresenter instances from a Provider of HttpEngine. get and
 * provideInstance ask the provider for an engine and construct a new presenter on each call.
 * create wraps a provider in a factory, and newTopicDetailPresenter builds directly from an engine
 * already in hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDetailPresenter_Factory implements Factory<TopicDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public TopicDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public TopicDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static TopicDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new TopicDetailPresenter(httpEngineProvider.get());
  }

  public static TopicDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new TopicDetailPresenter_Factory(httpEngineProvider);
  }

  public static TopicDetailPresenter newTopicDetailPresenter(HttpEngine httpEngine) {
    return new TopicDetailPresenter(httpEngine);
  }
}

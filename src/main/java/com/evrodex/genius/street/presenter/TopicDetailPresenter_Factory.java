/*
 * Builds TopicDetailPresenter instances for Dagger. get and provideInstance take an HttpEngine
 * from the provider on each call and construct a new presenter. create wraps a provider in a
 * factory, and newTopicDetailPresenter builds a presenter from an engine passed in directly.
 * Nothing is cached here, so every get returns a separate presenter.
 */
package com.evrodex.genius.street.presenter;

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

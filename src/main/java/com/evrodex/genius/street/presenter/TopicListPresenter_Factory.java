/*
 * Builds TopicListPresenter instances for Dagger. get and provideInstance take an HttpEngine from
 * the provider on each call and construct a new presenter. create wraps a provider in a factory,
 * and newTopicListPresenter takes an engine directly. No instance is cached, so each get returns a
 * new presenter.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicListPresenter_Factory implements Factory<TopicListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public TopicListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public TopicListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static TopicListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new TopicListPresenter(httpEngineProvider.get());
  }

  public static TopicListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new TopicListPresenter_Factory(httpEngineProvider);
  }

  public static TopicListPresenter newTopicListPresenter(HttpEngine httpEngine) {
    return new TopicListPresenter(httpEngine);
  }
}

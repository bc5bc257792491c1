/*
 * Dagger Factory for TopicListPresenter. get and provideInstance fetch an HttpEngine from the
 * stored Provider and return a new presenter on every call. create builds the factory around a
 * provider, and newTopicListPresenter constructs a presenter from an engine passed in directly.
 */
package com.evrodex.genius.street.user.presenter;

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

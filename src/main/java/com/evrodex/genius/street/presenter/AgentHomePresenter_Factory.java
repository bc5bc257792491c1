/*
 * Builds AgentHomePresenter instances. get and provideInstance take an HttpEngine from the stored
 * provider and construct a new presenter, while newAgentHomePresenter takes an engine directly.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentHomePresenter_Factory implements Factory<AgentHomePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentHomePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentHomePresenter get() {
    // Nothing is cached, so every get returns a new presenter.
    return provideInstance(httpEngineProvider);
  }

  public static AgentHomePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AgentHomePresenter(httpEngineProvider.get());
  }

  public static AgentHomePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AgentHomePresenter_Factory(httpEngineProvider);
  }

  public static AgentHomePresenter newAgentHomePresenter(HttpEngine httpEngine) {
    return new AgentHomePresenter(httpEngine);
  }
}

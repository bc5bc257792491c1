/*
 * A Dagger factory for AgentHomePresenter, backed by a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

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
    return provideInstance(httpEngineProvider);
  }

  /**
   * The engine is fetched from the provider on every call, so repeated get() calls give separate
   * presenters. newAgentHomePresenter skips the provider and builds the presenter from an engine
   * the caller already has.
   */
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

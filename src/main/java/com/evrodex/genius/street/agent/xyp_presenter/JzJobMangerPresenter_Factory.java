/*
 * Dagger Factory for JzJobMangerPresenter. get() calls provideInstance, which takes an HttpEngine
 * from the stored Provider and constructs a new presenter on every call, so instances are never
 * reused by this factory. create builds the factory around a provider, and newJzJobMangerPresenter
 * skips the provider when an HttpEngine is already available.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzJobMangerPresenter_Factory implements Factory<JzJobMangerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JzJobMangerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JzJobMangerPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JzJobMangerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JzJobMangerPresenter(httpEngineProvider.get());
  }

  public static JzJobMangerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JzJobMangerPresenter_Factory(httpEngineProvider);
  }

  public static JzJobMangerPresenter newJzJobMangerPresenter(HttpEngine httpEngine) {
    return new JzJobMangerPresenter(httpEngine);
  }
}

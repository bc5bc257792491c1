/*
 * Dagger factory for JzJobListPresenter. It stores a Provider of HttpEngine, and get calls
 * provideInstance, which reads the provider once per call to build a fresh presenter. create and
 * newJzJobListPresenter are static shortcuts that build a factory or a presenter directly.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzJobListPresenter_Factory implements Factory<JzJobListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JzJobListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {

    this.httpEngineProvider =httpEngineProvider ;
  }

  @Override
  public JzJobListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JzJobListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JzJobListPresenter(httpEngineProvider.get());
  }

  public static JzJobListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JzJobListPresenter_Factory(httpEngineProvider);
  }

  public static JzJobListPresenter newJzJobListPresenter(HttpEngine httpEngine) {
    return new JzJobListPresenter(httpEngine);
  }
}

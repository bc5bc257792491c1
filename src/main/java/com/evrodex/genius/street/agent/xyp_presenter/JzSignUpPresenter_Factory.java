/*
 * Dagger Factory for JzSignUpPresenter. get() delegates to provideInstance, which reads an
 * HttpEngine from the stored Provider and builds a new presenter per call, with no caching. create
 * wraps a provider in this factory, and newJzSignUpPresenter constructs a presenter from an
 * HttpEngine the caller already holds.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JzSignUpPresenter_Factory implements Factory<JzSignUpPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public JzSignUpPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public JzSignUpPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static JzSignUpPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new JzSignUpPresenter(httpEngineProvider.get());
  }

  public static JzSignUpPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new JzSignUpPresenter_Factory(httpEngineProvider);
  }

  public static JzSignUpPresenter newJzSignUpPresenter(HttpEngine httpEngine) {
    return new JzSignUpPresenter(httpEngine);
  }
}

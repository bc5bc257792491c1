/*
 * Dagger factory that builds ResumeStepPresenter objects from a Provider of HttpEngine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeStepPresenter_Factory implements Factory<ResumeStepPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeStepPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeStepPresenter get() {
    // Each get makes a new presenter and asks the provider for an engine at that moment.
    // Presenters share one engine only if the provider returns the same one.
    return provideInstance(httpEngineProvider);
  }

  public static ResumeStepPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new ResumeStepPresenter(httpEngineProvider.get());
  }

  /**
   * Only wraps the provider. No engine is requested until get runs.
   */
  public static ResumeStepPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new ResumeStepPresenter_Factory(httpEngineProvider);
  }

  /**
   * Uses an engine already in hand and skips the provider.
   */
  public static ResumeStepPresenter newResumeStepPresenter(HttpEngine httpEngine) {
    return new ResumeStepPresenter(httpEngine);
  }
}

/*
 * Dagger factory for ResumeDetailPresenter. get() asks the provider for an HttpEngine and builds a
 * new presenter on each call, with no caching. create wraps a provider, and
 * newResumeDetailPresenter builds a presenter directly from an engine the caller already holds.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeDetailPresenter_Factory implements Factory<ResumeDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  /**
   * Calls httpEngineProvider.get() once per presenter, so whether presenters share an engine
   * depends only on how that provider is scoped.
   */
  public static ResumeDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeDetailPresenter(httpEngineProvider.get());
  }

  public static ResumeDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeDetailPresenter_Factory(httpEngineProvider);
  }

  public static ResumeDetailPresenter newResumeDetailPresenter(HttpEngine httpEngine) {
    return new ResumeDetailPresenter(httpEngine);
  }
}

/*
 * Produces SelResumePresenter instances for Dagger's Factory interface. get() calls
 * provideInstance, which reads an HttpEngine from the Provider and builds a new presenter each
 * time. newSelResumePresenter does the same from an engine passed in directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelResumePresenter_Factory implements Factory<SelResumePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelResumePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelResumePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelResumePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SelResumePresenter(httpEngineProvider.get());
  }

  /**
   * Only stores the Provider; no presenter or engine is made until get() is called.
   */
  public static SelResumePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelResumePresenter_Factory(httpEngineProvider);
  }

  public static SelResumePresenter newSelResumePresenter(HttpEngine httpEngine) {
    return new SelResumePresenter(httpEngine);
  }
}

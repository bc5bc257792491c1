/*
 * Builds ResumeMangerPresenter objects through Dagger's Factory interface. get() and
 * provideInstance read an HttpEngine from the Provider on every call, so each call returns a new
 * presenter. newResumeMangerPresenter skips the Provider and takes an engine directly.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeMangerPresenter_Factory implements Factory<ResumeMangerPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ResumeMangerPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ResumeMangerPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ResumeMangerPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMangerPresenter(httpEngineProvider.get());
  }

  /**
   * Keeps the Provider itself rather than an engine, so the engine lookup is deferred until get()
   * runs.
   */
  public static ResumeMangerPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ResumeMangerPresenter_Factory(httpEngineProvider);
  }

  public static ResumeMangerPresenter newResumeMangerPresenter(HttpEngine httpEngine) {
    return new ResumeMangerPresenter(httpEngine);
  }
}

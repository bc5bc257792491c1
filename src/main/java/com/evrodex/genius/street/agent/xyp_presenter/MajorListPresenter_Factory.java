package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for MajorListPresenter. get() constructs a new presenter on each call.
 */
public final class MajorListPresenter_Factory implements Factory<MajorListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MajorListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MajorListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static MajorListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new MajorListPresenter(httpEngineProvider.get());
  }

  public static MajorListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new MajorListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction for callers that already hold an HttpEngine.
   */
  public static MajorListPresenter newMajorListPresenter(HttpEngine httpEngine) {
    return new MajorListPresenter(httpEngine);
  }
}

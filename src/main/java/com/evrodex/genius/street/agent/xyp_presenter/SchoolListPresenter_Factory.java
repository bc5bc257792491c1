/*
 * Supplies SchoolListPresenter instances through Dagger's Factory interface. get() and
 * provideInstance fetch an HttpEngine from the Provider on each call and build a fresh presenter.
 * newSchoolListPresenter accepts an engine directly when no Provider is involved.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolListPresenter_Factory implements Factory<SchoolListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SchoolListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SchoolListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SchoolListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter(httpEngineProvider.get());
  }

  /**
   * Wraps the Provider in a factory without reading it; the first engine lookup happens on get().
   */
  public static SchoolListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SchoolListPresenter_Factory(httpEngineProvider);
  }

  public static SchoolListPresenter newSchoolListPresenter(HttpEngine httpEngine) {
    return new SchoolListPresenter(httpEngine);
  }
}

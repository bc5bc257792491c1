/*
 * A Dagger Factory that builds ImportResumeListPresenter instances from a Provider of HttpEngine.
 * get() asks the provider for an engine on each call and constructs a new presenter, so nothing is
 * cached here. create wraps a provider in a factory, and newImportResumeListPresenter builds a
 * presenter directly from an engine.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportResumeListPresenter_Factory implements Factory<ImportResumeListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ImportResumeListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public ImportResumeListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ImportResumeListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ImportResumeListPresenter(httpEngineProvider.get());
  }

  public static ImportResumeListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ImportResumeListPresenter_Factory(httpEngineProvider);
  }

  public static ImportResumeListPresenter newImportResumeListPresenter(HttpEngine httpEngine) {
    return new ImportResumeListPresenter(httpEngine);
  }
}

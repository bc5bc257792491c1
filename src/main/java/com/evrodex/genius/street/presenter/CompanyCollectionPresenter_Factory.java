/*
 * Creates CompanyCollectionPresenter objects for Dagger from a Provider of HttpEngine. get()
 * delegates to provideInstance, which fetches an engine from the provider and constructs a new
 * presenter each time.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyCollectionPresenter_Factory implements Factory<CompanyCollectionPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyCollectionPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyCollectionPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CompanyCollectionPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyCollectionPresenter(httpEngineProvider.get());
  }

  /**
   * Static entry point that only wraps the provider in a factory; no presenter is built until
   * get() is called.
   */
  public static CompanyCollectionPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyCollectionPresenter_Factory(httpEngineProvider);
  }

  public static CompanyCollectionPresenter newCompanyCollectionPresenter(HttpEngine httpEngine) {
    return new CompanyCollectionPresenter(httpEngine);
  }
}

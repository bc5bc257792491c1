/*
 * Dagger factory for CompanyCollectionPresenter. get and provideInstance resolve the HttpEngine
 * provider on each call, so each call yields a new presenter. create wraps a provider, and
 * newCompanyCollectionPresenter builds one from an engine the caller already has.
 */
package com.evrodex.genius.street.user.presenter;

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

  public static CompanyCollectionPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new CompanyCollectionPresenter_Factory(httpEngineProvider);
  }

  public static CompanyCollectionPresenter newCompanyCollectionPresenter(HttpEngine httpEngine) {
    return new CompanyCollectionPresenter(httpEngine);
  }
}

/*
 * Dagger factory for CompanyListPresenter. get and provideInstance pull a fresh HttpEngine from
 * the provider and construct a new presenter on each call. create wraps a provider, and
 * newCompanyListPresenter builds one from an engine the caller passes in.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyListPresenter_Factory implements Factory<CompanyListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CompanyListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyListPresenter(httpEngineProvider.get());
  }

  public static CompanyListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyListPresenter newCompanyListPresenter(HttpEngine httpEngine) {
    return new CompanyListPresenter(httpEngine);
  }
}

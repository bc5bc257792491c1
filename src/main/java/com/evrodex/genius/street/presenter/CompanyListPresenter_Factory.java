/*
 * Creates CompanyListPresenter objects for Dagger from a Provider of HttpEngine. get() calls
 * provideInstance, which takes an engine from the provider and constructs a new presenter on every
 * call.
 */
package com.evrodex.genius.street.presenter;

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

  /**
   * Wraps the provider in a factory without creating a presenter yet.
   */
  public static CompanyListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyListPresenter newCompanyListPresenter(HttpEngine httpEngine) {
    return new CompanyListPresenter(httpEngine);
  }
}

/*
 * Provides CompanyInfoPresenter instances to Dagger. The single HttpEngine provider held here is
 * queried inside provideInstance, so every get() yields a newly constructed presenter that uses
 * whatever engine the provider returns.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyInfoPresenter_Factory implements Factory<CompanyInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CompanyInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyInfoPresenter(httpEngineProvider.get());
  }

  public static CompanyInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyInfoPresenter_Factory(httpEngineProvider);
  }

  /**
   * Constructs a presenter from an existing engine, for callers that bypass the provider.
   */
  public static CompanyInfoPresenter newCompanyInfoPresenter(HttpEngine httpEngine) {
    return new CompanyInfoPresenter(httpEngine);
  }
}

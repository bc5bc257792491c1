/*
 * Dagger factory for CompanyInfoPresenter. get and provideInstance resolve the HttpEngine provider
 * every time and return a new presenter, never a shared one. create wraps a provider, and
 * newCompanyInfoPresenter takes an engine that has already been resolved.
 */
package com.evrodex.genius.street.user.presenter;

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

  public static CompanyInfoPresenter newCompanyInfoPresenter(HttpEngine httpEngine) {
    return new CompanyInfoPresenter(httpEngine);
  }
}

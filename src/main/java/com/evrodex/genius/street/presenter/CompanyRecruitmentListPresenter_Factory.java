/*
 * Supplies CompanyRecruitmentListPresenter instances to Dagger. The factory stores a Provider of
 * HttpEngine, and get() routes through provideInstance. That method asks the provider for an
 * engine and constructs a new presenter each time, so repeated calls never share a presenter.
 */
package com.evrodex.genius.street.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRecruitmentListPresenter_Factory implements Factory<CompanyRecruitmentListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyRecruitmentListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyRecruitmentListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter(httpEngineProvider.get());
  }

  /**
   * Static constructor for the factory; it only stores the provider.
   */
  public static CompanyRecruitmentListPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter newCompanyRecruitmentListPresenter(
      HttpEngine httpEngine) {
    return new CompanyRecruitmentListPresenter(httpEngine);
  }
}

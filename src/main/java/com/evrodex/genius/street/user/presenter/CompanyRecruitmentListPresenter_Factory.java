/*
 * Dagger factory that builds CompanyRecruitmentListPresenter instances around an HttpEngine. get()
 * delegates to the static provideInstance, which asks the provider for an engine on every call, so
 * whether presenters share an engine depends on the provider's scope. create wraps a provider in
 * this factory, and newCompanyRecruitmentListPresenter builds a presenter directly from an engine
 * the caller already has.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompanyRecruitmentListPresenter_Factory
    implements Factory<CompanyRecruitmentListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public CompanyRecruitmentListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public CompanyRecruitmentListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter(httpEngineProvider.get());
  }

  public static CompanyRecruitmentListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new CompanyRecruitmentListPresenter_Factory(httpEngineProvider);
  }

  public static CompanyRecruitmentListPresenter newCompanyRecruitmentListPresenter(HttpEngine httpEngine) {
    return new CompanyRecruitmentListPresenter(httpEngine);
  }
}

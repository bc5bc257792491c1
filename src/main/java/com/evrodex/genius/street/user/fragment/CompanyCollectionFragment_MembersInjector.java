/*
 * Dagger member injector that fills the fragment's presenter field from a provider. injectMembers
 * asks the provider for a presenter on each call and writes it straight into the field, which
 * works only because the field is package-private and this class shares the fragment's package.
 */
package com.evrodex.genius.street.user.fragment;

import com.evrodex.genius.street.user.presenter.CompanyCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCollectionFragment_MembersInjector implements MembersInjector<CompanyCollectionFragment> {
  private final Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider;

  public CompanyCollectionFragment_MembersInjector(
      Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider) {
    this.companyCollectionPresenterProvider = companyCollectionPresenterProvider;
  }

  public static MembersInjector<CompanyCollectionFragment> create(
      Provider<CompanyCollectionPresenter> companyCollectionPresenterProvider) {
    return new CompanyCollectionFragment_MembersInjector(companyCollectionPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyCollectionFragment instance) {
    injectCompanyCollectionPresenter(instance, companyCollectionPresenterProvider.get());
  }

  /**
   * Static so generated components can inject a presenter they already hold without building an
   * injector instance.
   */
  public static void injectCompanyCollectionPresenter(CompanyCollectionFragment instance,
      CompanyCollectionPresenter companyCollectionPresenter) {
    instance.companyCollectionPresenter = companyCollectionPresenter;
  }
}

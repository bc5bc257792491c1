/*
 * Dagger members injector that fills the @Inject presenter field of CompanyCollectionFragment. The
 * constructor or create stores a Provider, and injectMembers asks it for a presenter on every call
 * and passes the result to the static injectCompanyCollectionPresenter.
 */
package com.evrodex.genius.street.fragment;

import com.evrodex.genius.street.presenter.CompanyCollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyCollectionFragment_MembersInjector
    implements MembersInjector<CompanyCollectionFragment> {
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

  public static void injectCompanyCollectionPresenter(CompanyCollectionFragment instance,
      CompanyCollectionPresenter companyCollectionPresenter) {
    // Direct assignment compiles only while the field stays non-private, since this class writes
    // it from the same package.
    instance.companyCollectionPresenter = companyCollectionPresenter;
  }
}

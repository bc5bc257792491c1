/*
 * Fills CompanyListActivity's presenter field from a Provider. create and the constructor only
 * store the provider; each injectMembers call takes one presenter from it and writes it straight
 * into the activity's package-visible field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
  /**
   * Asked once per injectMembers call; whether it returns a new or a shared presenter depends on
   * how the provider was built.
   */
  private final Provider<CompanyListPresenter> companyListPresenterProvider;

  public CompanyListActivity_MembersInjector(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    this.companyListPresenterProvider = companyListPresenterProvider;
  }

  public static MembersInjector<CompanyListActivity> create(
      Provider<CompanyListPresenter> companyListPresenterProvider) {
    return new CompanyListActivity_MembersInjector(companyListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyListActivity instance) {
    // Injection is a plain field assignment, so it has to happen before the activity first uses
    // companyListPresenter.
    injectCompanyListPresenter(instance, companyListPresenterProvider.get());
  }

  public static void injectCompanyListPresenter(CompanyListActivity instance,
      CompanyListPresenter companyListPresenter) {
    instance.companyListPresenter = companyListPresenter;
  }
}

/*
 * Sets the presenter field of CompanyListActivity through Dagger's MembersInjector: injectMembers
 * asks the stored provider for a presenter on every call and routes it through the static setter
 * below, the only place the field is written here.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CompanyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyListActivity_MembersInjector implements MembersInjector<CompanyListActivity> {
  /**
   * Kept for the lifetime of this injector; nothing is fetched from it until injectMembers runs.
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
    injectCompanyListPresenter(instance, companyListPresenterProvider.get());
  }

  public static void injectCompanyListPresenter(CompanyListActivity instance,
      CompanyListPresenter companyListPresenter) {
    instance.companyListPresenter = companyListPresenter;
  }
}

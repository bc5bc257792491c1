/*
 * Dagger members injector that sets the activity's companyInfoPresenter field from a provider.
 * Each call to injectMembers takes a presenter from the provider and assigns it through the static
 * helper.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.CompanyInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyInfoActivity_MembersInjector implements MembersInjector<CompanyInfoActivity> {
  private final Provider<CompanyInfoPresenter> companyInfoPresenterProvider;

  public CompanyInfoActivity_MembersInjector(
      Provider<CompanyInfoPresenter> companyInfoPresenterProvider) {
    this.companyInfoPresenterProvider = companyInfoPresenterProvider;
  }

  public static MembersInjector<CompanyInfoActivity> create(
      Provider<CompanyInfoPresenter> companyInfoPresenterProvider) {
    return new CompanyInfoActivity_MembersInjector(companyInfoPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyInfoActivity instance) {
    injectCompanyInfoPresenter(instance, companyInfoPresenterProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectCompanyInfoPresenter(
      CompanyInfoActivity instance, CompanyInfoPresenter companyInfoPresenter) {
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}

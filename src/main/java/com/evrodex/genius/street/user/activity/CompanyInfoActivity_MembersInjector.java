/*
 * Fills the activity's presenter field through Dagger's MembersInjector contract: create wraps a
 * provider, and each injectMembers call asks that provider for a presenter and hands it to the
 * static setter, which assigns the field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CompanyInfoPresenter;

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
   * Writes straight into the activity's field, so that field must stay non-private in this
   * package; it can also be called on its own to set a chosen presenter.
   */
  public static void injectCompanyInfoPresenter(CompanyInfoActivity instance,
      CompanyInfoPresenter companyInfoPresenter) {
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}

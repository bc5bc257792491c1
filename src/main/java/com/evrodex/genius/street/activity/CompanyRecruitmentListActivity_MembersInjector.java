/*
 * Sets CompanyRecruitmentListActivity's presenter field from a Provider. The static create factory
 * and the constructor just keep the provider. Each injectMembers call gets a presenter from it and
 * assigns it through the static helper, which can also be called directly with a ready-made
 * presenter.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.CompanyRecruitmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRecruitmentListActivity_MembersInjector implements MembersInjector<CompanyRecruitmentListActivity> {
  /**
   * Asked once each time injectMembers runs; nothing here caches the presenter.
   */
  private final Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider;

  public CompanyRecruitmentListActivity_MembersInjector(
      Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider) {
    this.companyRecruitmentListPresenterProvider = companyRecruitmentListPresenterProvider;
  }

  public static MembersInjector<CompanyRecruitmentListActivity> create(
      Provider<CompanyRecruitmentListPresenter> companyRecruitmentListPresenterProvider) {
    return new CompanyRecruitmentListActivity_MembersInjector(companyRecruitmentListPresenterProvider);
  }

  @Override
  public void injectMembers(CompanyRecruitmentListActivity instance) {
    // This must run before onCreate calls attachView, because the field is null until this
    // assignment.
    injectCompanyRecruitmentListPresenter(instance, companyRecruitmentListPresenterProvider.get());
  }

  public static void injectCompanyRecruitmentListPresenter(
      CompanyRecruitmentListActivity instance,
      CompanyRecruitmentListPresenter companyRecruitmentListPresenter) {
    // The field is package-visible, so it is assigned directly rather than through a setter.
    instance.companyRecruitmentListPresenter = companyRecruitmentListPresenter;
  }
}

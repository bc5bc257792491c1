/*
 * Supplies the recruitment list activity with its presenter through Dagger's MembersInjector: the
 * instance made by create keeps the provider, and each injectMembers call takes one presenter from
 * it and passes it to the static setter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.CompanyRecruitmentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyRecruitmentListActivity_MembersInjector implements MembersInjector<CompanyRecruitmentListActivity> {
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
    injectCompanyRecruitmentListPresenter(instance, companyRecruitmentListPresenterProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field cannot be private; callers may also use
   * this method on its own to place a specific presenter without going through the provider.
   */
  public static void injectCompanyRecruitmentListPresenter(CompanyRecruitmentListActivity instance,
      CompanyRecruitmentListPresenter companyRecruitmentListPresenter) {
    instance.companyRecruitmentListPresenter = companyRecruitmentListPresenter;
  }
}

/*
 * Supplies VipBenefitActivity with its presenter: injectMembers takes a VipBenefitPresenter from
 * the stored Provider and writes it into the activity's companyInfoPresenter field through the
 * static helper. VipBenefitActivity relies on that field being set by its component's inject call
 * in onCreate, before it calls attachView.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.VipBenefitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VipBenefitActivity_MembersInjector implements MembersInjector<VipBenefitActivity> {
  private final Provider<VipBenefitPresenter> companyInfoPresenterProvider;

  public VipBenefitActivity_MembersInjector(
      Provider<VipBenefitPresenter> companyInfoPresenterProvider) {
    this.companyInfoPresenterProvider = companyInfoPresenterProvider;
  }

  public static MembersInjector<VipBenefitActivity> create(
      Provider<VipBenefitPresenter> companyInfoPresenterProvider) {
    return new VipBenefitActivity_MembersInjector(companyInfoPresenterProvider);
  }

  @Override
  public void injectMembers(VipBenefitActivity instance) {
    // Provider.get runs once for each injected activity instance.
    injectCompanyInfoPresenter(instance, companyInfoPresenterProvider.get());
  }

  public static void injectCompanyInfoPresenter(VipBenefitActivity instance,
      VipBenefitPresenter companyInfoPresenter) {
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}

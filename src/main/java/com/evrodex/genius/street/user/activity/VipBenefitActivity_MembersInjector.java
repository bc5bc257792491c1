/*
 * Dagger members injector for VipBenefitActivity: injectMembers takes a presenter from the
 * provider and assigns it to the activity's field through the static injectCompanyInfoPresenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.VipBenefitPresenter;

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
    // Calls get() on each injection; whether that yields a new presenter depends on the provider's
    // binding.
    injectCompanyInfoPresenter(instance, companyInfoPresenterProvider.get());
  }

  public static void injectCompanyInfoPresenter(VipBenefitActivity instance,
      VipBenefitPresenter companyInfoPresenter) {
    // Direct assignment works because the field is package-visible and this class is in the same
    // package.
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}

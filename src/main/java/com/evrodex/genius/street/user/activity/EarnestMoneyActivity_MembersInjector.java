/*
 * Fills the activity's presenter field: injectMembers takes a value from the Provider and writes
 * it straight into the package-private companyInfoPresenter field, which is why that field cannot
 * be private. The activity triggers this from onCreate through its component.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.EarnestMoneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnestMoneyActivity_MembersInjector implements MembersInjector<EarnestMoneyActivity> {
  private final Provider<EarnestMoneyPresenter> companyInfoPresenterProvider;

  public EarnestMoneyActivity_MembersInjector(
      Provider<EarnestMoneyPresenter> companyInfoPresenterProvider) {
    this.companyInfoPresenterProvider = companyInfoPresenterProvider;
  }

  public static MembersInjector<EarnestMoneyActivity> create(
      Provider<EarnestMoneyPresenter> companyInfoPresenterProvider) {
    return new EarnestMoneyActivity_MembersInjector(companyInfoPresenterProvider);
  }

  @Override
  public void injectMembers(EarnestMoneyActivity instance) {
    // Provider.get is called once for each injectMembers call; whether that yields a new presenter
    // or a shared one depends on how the provider is scoped.
    injectCompanyInfoPresenter(instance, companyInfoPresenterProvider.get());
  }

  public static void injectCompanyInfoPresenter(EarnestMoneyActivity instance,
      EarnestMoneyPresenter companyInfoPresenter) {
    instance.companyInfoPresenter = companyInfoPresenter;
  }
}

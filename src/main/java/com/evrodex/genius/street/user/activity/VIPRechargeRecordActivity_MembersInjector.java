/*
 * Fills VIPRechargeRecordActivity's presenter field from a Provider. create wraps a provider in an
 * injector, and injectMembers asks that provider for a presenter on every call. The value is then
 * assigned through the static helper, which can also be called directly with a presenter already
 * in hand.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.VipRechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPRechargeRecordActivity_MembersInjector implements MembersInjector<VIPRechargeRecordActivity> {
  /**
   * The source of the presenter. It is consulted each time injectMembers runs.
   */
  private final Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider;

  public VIPRechargeRecordActivity_MembersInjector(Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<VIPRechargeRecordActivity> create(
      Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider) {
    return new VIPRechargeRecordActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(VIPRechargeRecordActivity instance) {
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(VIPRechargeRecordActivity instance,
      VipRechargeRecordPresenter cvMessagePresenter) {
    // This is a direct field write, so the field must be visible within this package and not
    // private.
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

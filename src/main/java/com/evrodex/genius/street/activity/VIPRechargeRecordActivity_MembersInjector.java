/*
 * Supplies VIPRechargeRecordActivity with its presenter: the injector stores a Provider, and
 * injectMembers takes one VipRechargeRecordPresenter from it per activity and writes it into the
 * activity's cvMessagePresenter field through the static injectCvMessagePresenter. Whether each
 * injection gets a new presenter or a shared one depends on the Provider passed to create.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.VipRechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VIPRechargeRecordActivity_MembersInjector implements MembersInjector<VIPRechargeRecordActivity> {
  private final Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider;

  public VIPRechargeRecordActivity_MembersInjector(
      Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<VIPRechargeRecordActivity> create(
      Provider<VipRechargeRecordPresenter> cvMessagePresenterProvider) {
    return new VIPRechargeRecordActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(VIPRechargeRecordActivity instance) {
    // Provider.get runs once for each injected activity instance.
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  public static void injectCvMessagePresenter(VIPRechargeRecordActivity instance,
      VipRechargeRecordPresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

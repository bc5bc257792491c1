/*
 * Fills BandPhoneActivity's wxLoginPresenter from a Provider. injectMembers asks the provider for
 * an instance on each call and assigns it through the static injectWxLoginPresenter. create and
 * the public constructor build the same injector. The direct assignment needs the field to be
 * non-private and in the same package.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandPhoneActivity_MembersInjector implements MembersInjector<BandPhoneActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public BandPhoneActivity_MembersInjector(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<BandPhoneActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new BandPhoneActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BandPhoneActivity instance) {
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(BandPhoneActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}

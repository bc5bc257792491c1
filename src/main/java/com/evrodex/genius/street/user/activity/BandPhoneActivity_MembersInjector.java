/*
 * Dagger members injector for BandPhoneActivity: injectMembers takes a WxLoginPresenter from the
 * provider on each call and stores it through the static setter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandPhoneActivity_MembersInjector
        implements MembersInjector<BandPhoneActivity> {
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
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(
          BandPhoneActivity instance, WxLoginPresenter wxLoginPresenter) {
    // Assigns the package-visible field directly, so the activity's field must not be private.
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}

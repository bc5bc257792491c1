/*
 * Fills BandPhoneAgentActivity's injected field. injectMembers asks the WxLoginPresenter provider
 * for a value on each call and assigns it directly to wxLoginPresenter. The static create and
 * injectWxLoginPresenter helpers let callers build the injector or set the field directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandPhoneAgentActivity_MembersInjector implements MembersInjector<BandPhoneAgentActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public BandPhoneAgentActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<BandPhoneAgentActivity> create(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new BandPhoneAgentActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BandPhoneAgentActivity instance) {
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(BandPhoneAgentActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    // Plain field assignment, so the field must be package-visible and not private.
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}

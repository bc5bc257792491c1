/*
 * A Dagger MembersInjector for SelLoginActivity that sets its @Inject field wxLoginPresenter. Each
 * injectMembers call takes a new get() from the provider, so whether the instance is shared
 * depends on the provider's binding. The static injectWxLoginPresenter writes the field directly,
 * which needs the field to be non-private.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.user.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelLoginActivity_MembersInjector implements MembersInjector<SelLoginActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public SelLoginActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<SelLoginActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new SelLoginActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(SelLoginActivity instance) {
    // One provider lookup per injection; calling this again replaces the presenter already held.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(SelLoginActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}

/*
 * Supplies RechargeActivity's homeListPresenter when Dagger injects the activity. Each
 * injectMembers call takes a new get() from the provider, and the provider's scoping decides
 * whether that is a shared instance. The static setter writes the package-private field directly,
 * so this class must stay in the same package.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.RechargePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeActivity_MembersInjector implements MembersInjector<RechargeActivity> {
  private final Provider<RechargePresenter> homeListPresenterProvider;

  public RechargeActivity_MembersInjector(Provider<RechargePresenter> homeListPresenterProvider) {
    this.homeListPresenterProvider = homeListPresenterProvider;
  }

  public static MembersInjector<RechargeActivity> create(
      Provider<RechargePresenter> homeListPresenterProvider) {
    return new RechargeActivity_MembersInjector(homeListPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeActivity instance) {
    injectHomeListPresenter(instance, homeListPresenterProvider.get());
  }

  public static void injectHomeListPresenter(RechargeActivity instance,
      RechargePresenter homeListPresenter) {
    instance.homeListPresenter = homeListPresenter;
  }
}

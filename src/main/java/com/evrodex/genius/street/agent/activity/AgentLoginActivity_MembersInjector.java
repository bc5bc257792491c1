/*
 * Dagger members injector for AgentLoginActivity. Each injectMembers call asks the provider for a
 * LoginPresenter and assigns it to the activity's loginPresenter field. The static
 * injectLoginPresenter makes the same assignment with a presenter the caller supplies, and create
 * builds an injector around a given provider.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentLoginActivity_MembersInjector implements MembersInjector<AgentLoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public AgentLoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<AgentLoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new AgentLoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(AgentLoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  public static void injectLoginPresenter(AgentLoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}

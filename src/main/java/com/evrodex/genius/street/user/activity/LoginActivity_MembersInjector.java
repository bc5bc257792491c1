/*
 * Supplies a LoginActivity's loginPresenter through Dagger. Each injectMembers call takes one
 * presenter from the provider and assigns it directly to the field. Because the field is assigned
 * from outside the class, it cannot be private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * This is static, so a presenter can be set without any provider. It overwrites whatever the
   * field held before.
   */
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}

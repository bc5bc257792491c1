/*
 * Fills ForgetPasswordAgentActivity's forgetPasswordPresenter field from a Provider. injectMembers
 * calls get() once per injection and passes the value to the static helper. The helper assigns the
 * package-private field directly, so that field must not become private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPasswordAgentActivity_MembersInjector
    implements MembersInjector<ForgetPasswordAgentActivity> {
  private final Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  public ForgetPasswordAgentActivity_MembersInjector(
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    this.forgetPasswordPresenterProvider = forgetPasswordPresenterProvider;
  }

  public static MembersInjector<ForgetPasswordAgentActivity> create(
      Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider) {
    return new ForgetPasswordAgentActivity_MembersInjector(forgetPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPasswordAgentActivity instance) {
    injectForgetPasswordPresenter(instance, forgetPasswordPresenterProvider.get());
  }

  /**
   * Can also be called on its own with a ready presenter, bypassing the Provider.
   */
  public static void injectForgetPasswordPresenter(
      ForgetPasswordAgentActivity instance,
      ForgetPasswordPresenter forgetPasswordPresenter) {
    instance.forgetPasswordPresenter = forgetPasswordPresenter;
  }
}

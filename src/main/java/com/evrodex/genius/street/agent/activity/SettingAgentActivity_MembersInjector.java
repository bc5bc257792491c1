/*
 * Supplies SettingAgentActivity's presenter: injectMembers takes one ExitPresenter from the
 * provider and assigns it straight to the activity's exitPresenter field, so that field cannot be
 * private.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingAgentActivity_MembersInjector
    implements MembersInjector<SettingAgentActivity> {
  private final Provider<ExitPresenter> exitPresenterProvider;

  public SettingAgentActivity_MembersInjector(Provider<ExitPresenter> exitPresenterProvider) {
    this.exitPresenterProvider = exitPresenterProvider;
  }

  public static MembersInjector<SettingAgentActivity> create(
      Provider<ExitPresenter> exitPresenterProvider) {
    return new SettingAgentActivity_MembersInjector(exitPresenterProvider);
  }

  @Override
  public void injectMembers(SettingAgentActivity instance) {
    // Calls provider.get() once per injection; whether that returns a shared instance depends on
    // the provider's binding.
    injectExitPresenter(instance, exitPresenterProvider.get());
  }

  public static void injectExitPresenter(SettingAgentActivity instance, ExitPresenter exitPresenter) {
    instance.exitPresenter = exitPresenter;
  }
}

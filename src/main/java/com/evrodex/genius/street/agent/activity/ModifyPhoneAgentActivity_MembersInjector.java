/*
 * Dagger members injector for ModifyPhoneAgentActivity: injectMembers asks the held Provider for a
 * ModifyPhonePresenter, and the static injectModifyPhonePresenter assigns it to the activity's
 * field, which must be non-private for this direct write.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneAgentActivity_MembersInjector implements MembersInjector<ModifyPhoneAgentActivity> {
  private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  public ModifyPhoneAgentActivity_MembersInjector(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
  }

  public static MembersInjector<ModifyPhoneAgentActivity> create(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    return new ModifyPhoneAgentActivity_MembersInjector(modifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneAgentActivity instance) {
    injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
  }

  /**
   * Static, so code that already holds a presenter can fill the field without a Provider.
   */
  public static void injectModifyPhonePresenter(ModifyPhoneAgentActivity instance,
      ModifyPhonePresenter modifyPhonePresenter) {
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}

/*
 * Dagger members injector for ModifyPasswordAgentActivity: it holds a Provider of
 * ModifyPasswordPresenter, and injectMembers takes one presenter from it and passes it to the
 * static injectModifyPasswordPresenter, which writes the activity's modifyPasswordPresenter field
 * directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordAgentActivity_MembersInjector implements MembersInjector<ModifyPasswordAgentActivity> {
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordAgentActivity_MembersInjector(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordAgentActivity> create(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordAgentActivity_MembersInjector(modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordAgentActivity instance) {
    // Provider.get() is called on every injectMembers call, so whether activities share one
    // presenter depends on how the provider is bound.
    injectModifyPasswordPresenter(instance, modifyPasswordPresenterProvider.get());
  }

  public static void injectModifyPasswordPresenter(ModifyPasswordAgentActivity instance,
      ModifyPasswordPresenter modifyPasswordPresenter) {
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}

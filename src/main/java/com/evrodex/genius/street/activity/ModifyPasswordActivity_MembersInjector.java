/*
 * Fills the activity's presenter field from a Dagger provider. injectMembers asks the provider on
 * every call, so the provider's scope decides whether instances are shared. The static injector
 * performs the same assignment without needing an instance of this class.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.ModifyPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector implements MembersInjector<ModifyPasswordActivity> {
  private final Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider;

  public ModifyPasswordActivity_MembersInjector(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    this.modifyPasswordPresenterProvider = modifyPasswordPresenterProvider;
  }

  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<ModifyPasswordPresenter> modifyPasswordPresenterProvider) {
    return new ModifyPasswordActivity_MembersInjector(modifyPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    injectModifyPasswordPresenter(instance, modifyPasswordPresenterProvider.get());
  }

  public static void injectModifyPasswordPresenter(ModifyPasswordActivity instance,
      ModifyPasswordPresenter modifyPasswordPresenter) {
    // A direct field write, which requires the activity's field to be non-private.
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}

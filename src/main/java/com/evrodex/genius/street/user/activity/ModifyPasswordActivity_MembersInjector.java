/*
 * Supplies ModifyPasswordActivity with its ModifyPasswordPresenter. create wraps a Provider, and
 * injectMembers asks that Provider for an instance on every call and stores it through
 * injectModifyPasswordPresenter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ModifyPasswordPresenter;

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

  /**
   * Writes the field directly, which requires modifyPasswordPresenter to be non-private in the
   * activity; callers can also use it to set a presenter by hand.
   */
  public static void injectModifyPasswordPresenter(ModifyPasswordActivity instance,
      ModifyPasswordPresenter modifyPasswordPresenter) {
    instance.modifyPasswordPresenter = modifyPasswordPresenter;
  }
}

/*
 * Fills the phone activity's presenter field from a Dagger provider. The provider is asked for an
 * instance each time injectMembers runs. The static method performs the assignment alone.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector implements MembersInjector<ModifyPhoneActivity> {
  private final Provider<ModifyPhonePresenter> modifyPhonePresenterProvider;

  public ModifyPhoneActivity_MembersInjector(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    this.modifyPhonePresenterProvider = modifyPhonePresenterProvider;
  }

  public static MembersInjector<ModifyPhoneActivity> create(
      Provider<ModifyPhonePresenter> modifyPhonePresenterProvider) {
    return new ModifyPhoneActivity_MembersInjector(modifyPhonePresenterProvider);
  }

  @Override
  public void injectMembers(ModifyPhoneActivity instance) {
    injectModifyPhonePresenter(instance, modifyPhonePresenterProvider.get());
  }

  public static void injectModifyPhonePresenter(ModifyPhoneActivity instance,
      ModifyPhonePresenter modifyPhonePresenter) {
    // Direct assignment, so the activity's field must not be private.
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}

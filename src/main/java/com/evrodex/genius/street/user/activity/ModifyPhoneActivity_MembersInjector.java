/*
 * Dagger members injector that fills the presenter field of a ModifyPhoneActivity. injectMembers
 * takes a value from the provider on each call and passes it to the static
 * injectModifyPhonePresenter, which writes the field directly.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ModifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPhoneActivity_MembersInjector
    implements MembersInjector<ModifyPhoneActivity> {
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
    // The field is assigned directly, so it must stay non-private and in this package. Because the
    // method is static, it can also be called with any presenter and no provider.
    instance.modifyPhonePresenter = modifyPhonePresenter;
  }
}

/*
 * Sets the takeCahePresenter field of UserDrawMoneyActivity from a Dagger Provider. injectMembers
 * asks the provider for a presenter on each call and passes it to the static setter.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.UserTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDrawMoneyActivity_MembersInjector implements MembersInjector<UserDrawMoneyActivity> {
  private final Provider<UserTakeCahePresenter> takeCahePresenterProvider;

  public UserDrawMoneyActivity_MembersInjector(
      Provider<UserTakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<UserDrawMoneyActivity> create(
      Provider<UserTakeCahePresenter> takeCahePresenterProvider) {
    return new UserDrawMoneyActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(UserDrawMoneyActivity instance) {
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  /**
   * This setter is static, so the presenter can be assigned without an injector instance. It only
   * works because the field is not private.
   */
  public static void injectTakeCahePresenter(UserDrawMoneyActivity instance,
      UserTakeCahePresenter takeCahePresenter) {
    instance.takeCahePresenter = takeCahePresenter;
  }
}

/*
 * Sets SettingActivity.exitPresenter from a Provider. Each injectMembers call takes one instance
 * from get() and assigns it to the public field, which is why that field must stay non-private.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.ExitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<ExitPresenter> exitPresenterProvider;

  public SettingActivity_MembersInjector(Provider<ExitPresenter> exitPresenterProvider) {
    this.exitPresenterProvider = exitPresenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<ExitPresenter> exitPresenterProvider) {
    return new SettingActivity_MembersInjector(exitPresenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // Whether repeated calls return the same presenter depends on how the Provider is scoped.
    injectExitPresenter(instance, exitPresenterProvider.get());
  }

  public static void injectExitPresenter(SettingActivity instance, ExitPresenter exitPresenter) {
    instance.exitPresenter = exitPresenter;
  }
}

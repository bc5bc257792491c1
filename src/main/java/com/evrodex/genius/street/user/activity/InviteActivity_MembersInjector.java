/*
 * Dagger members injector for InviteActivity: it holds a provider of InvitePresenter and, on each
 * injectMembers call, takes one instance from it and writes it into the activity's exitPresenter
 * field.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.InvitePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteActivity_MembersInjector implements MembersInjector<InviteActivity> {
  private final Provider<InvitePresenter> exitPresenterProvider;

  public InviteActivity_MembersInjector(Provider<InvitePresenter> exitPresenterProvider) {
    this.exitPresenterProvider = exitPresenterProvider;
  }

  public static MembersInjector<InviteActivity> create(
      Provider<InvitePresenter> exitPresenterProvider) {
    return new InviteActivity_MembersInjector(exitPresenterProvider);
  }

  @Override
  public void injectMembers(InviteActivity instance) {
    // A new get() runs on every call, so whether two activities share a presenter depends on how
    // the provider is scoped.
    injectExitPresenter(instance, exitPresenterProvider.get());
  }

  public static void injectExitPresenter(InviteActivity instance, InvitePresenter exitPresenter) {
    instance.exitPresenter = exitPresenter;
  }
}

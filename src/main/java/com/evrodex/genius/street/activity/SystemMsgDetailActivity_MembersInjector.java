/*
 * Sets the msgDetailPresenter field of a SystemMsgDetailActivity from the stored provider, with
 * one provider call per injectMembers.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.MsgDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgDetailActivity_MembersInjector implements MembersInjector<SystemMsgDetailActivity> {
  private final Provider<MsgDetailPresenter> msgDetailPresenterProvider;

  public SystemMsgDetailActivity_MembersInjector(
      Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    this.msgDetailPresenterProvider = msgDetailPresenterProvider;
  }

  public static MembersInjector<SystemMsgDetailActivity> create(
      Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    return new SystemMsgDetailActivity_MembersInjector(msgDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgDetailActivity instance) {
    // Each call asks the provider again, so whether the activity gets a shared or a new presenter
    // depends on how the provider is bound.
    injectMsgDetailPresenter(instance, msgDetailPresenterProvider.get());
  }

  /**
   * Can assign a known presenter without an injector instance; it needs the field to be
   * non-private.
   */
  public static void injectMsgDetailPresenter(SystemMsgDetailActivity instance,
      MsgDetailPresenter msgDetailPresenter) {
    instance.msgDetailPresenter = msgDetailPresenter;
  }
}

/*
 * Dagger members injector for SystemMsgDetailActivity. Each injectMembers call takes a presenter
 * from the provider and assigns it to the activity's msgDetailPresenter field. That assignment
 * needs the field to be non-private and the activity to be in this package.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.MsgDetailPresenter;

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
    // Whether each call returns a new presenter or a shared one depends on the provider's scope.
    injectMsgDetailPresenter(instance, msgDetailPresenterProvider.get());
  }

  public static void injectMsgDetailPresenter(SystemMsgDetailActivity instance,
      MsgDetailPresenter msgDetailPresenter) {
    instance.msgDetailPresenter = msgDetailPresenter;
  }
}

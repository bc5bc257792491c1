/*
 * Sets the activity's presenter field from a provider: injectMembers asks the provider for an
 * instance on every call and passes it to the static setter, which writes the field directly.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.MsgDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMsgDetailAgentActivity_MembersInjector implements MembersInjector<SystemMsgDetailAgentActivity> {
  private final Provider<MsgDetailPresenter> msgDetailPresenterProvider;

  public SystemMsgDetailAgentActivity_MembersInjector(Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    this.msgDetailPresenterProvider = msgDetailPresenterProvider;
  }

  /**
   * Static factory that matches the constructor and returns the result as a MembersInjector.
   */
  public static MembersInjector<SystemMsgDetailAgentActivity> create(Provider<MsgDetailPresenter> msgDetailPresenterProvider) {
    return new SystemMsgDetailAgentActivity_MembersInjector(msgDetailPresenterProvider);
  }

  @Override
  public void injectMembers(SystemMsgDetailAgentActivity instance) {
    injectMsgDetailPresenter(instance, msgDetailPresenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; callers that already hold a presenter can use it
   * without a provider.
   */
  public static void injectMsgDetailPresenter(SystemMsgDetailAgentActivity instance, MsgDetailPresenter msgDetailPresenter) {
    instance.msgDetailPresenter = msgDetailPresenter;
  }
}

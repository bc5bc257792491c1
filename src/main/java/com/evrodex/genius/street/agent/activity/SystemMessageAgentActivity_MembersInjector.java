/*
 * Injects SystemMessageAgentActivity's presenter: injectMembers pulls one CVMessagePresenter from
 * the provider and writes it directly into the activity's package-visible cvMessagePresenter
 * field. That field must therefore stay non-private and in this package.
 */
package com.evrodex.genius.street.agent.activity;

import com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemMessageAgentActivity_MembersInjector
    implements MembersInjector<SystemMessageAgentActivity> {
  private final Provider<CVMessagePresenter> cvMessagePresenterProvider;

  public SystemMessageAgentActivity_MembersInjector(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    this.cvMessagePresenterProvider = cvMessagePresenterProvider;
  }

  public static MembersInjector<SystemMessageAgentActivity> create(
      Provider<CVMessagePresenter> cvMessagePresenterProvider) {
    return new SystemMessageAgentActivity_MembersInjector(cvMessagePresenterProvider);
  }

  @Override
  public void injectMembers(SystemMessageAgentActivity instance) {
    injectCvMessagePresenter(instance, cvMessagePresenterProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance; it assigns the given presenter
   * without checking it.
   */
  public static void injectCvMessagePresenter(SystemMessageAgentActivity instance,
      CVMessagePresenter cvMessagePresenter) {
    instance.cvMessagePresenter = cvMessagePresenter;
  }
}

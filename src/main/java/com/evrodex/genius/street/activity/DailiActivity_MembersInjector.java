/*
 * Dagger members injector that writes a presenter taken from its provider into DailiActivity's
 * injected field.
 */
package com.evrodex.genius.street.activity;

import com.evrodex.genius.street.presenter.AgentHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailiActivity_MembersInjector implements MembersInjector<DailiActivity> {
  private final Provider<AgentHomePresenter> agentHomePresenterProvider;

  public DailiActivity_MembersInjector(Provider<AgentHomePresenter> agentHomePresenterProvider) {
    this.agentHomePresenterProvider = agentHomePresenterProvider;
  }

  public static MembersInjector<DailiActivity> create(
      Provider<AgentHomePresenter> agentHomePresenterProvider) {
    return new DailiActivity_MembersInjector(agentHomePresenterProvider);
  }

  @Override
  public void injectMembers(DailiActivity instance) {
    // Asks the provider on every call, so the provider's scope decides whether activities share
    // one presenter.
    injectAgentHomePresenter(instance, agentHomePresenterProvider.get());
  }

  public static void injectAgentHomePresenter(DailiActivity instance,
      AgentHomePresenter agentHomePresenter) {
    instance.agentHomePresenter = agentHomePresenter;
  }
}

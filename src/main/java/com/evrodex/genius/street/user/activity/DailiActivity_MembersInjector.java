/*
 * Dagger members injector for DailiActivity. It takes one agent home presenter from its provider
 * on each injectMembers call and writes it into the activity's field. The static helper performs
 * the same assignment on its own.
 */
package com.evrodex.genius.street.user.activity;

import com.evrodex.genius.street.user.presenter.AgentHomePresenter;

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
    // Asks the provider once per injected activity; whether the presenter is shared depends on its
    // binding.
    injectAgentHomePresenter(instance, agentHomePresenterProvider.get());
  }

  public static void injectAgentHomePresenter(DailiActivity instance,
      AgentHomePresenter agentHomePresenter) {
    // Direct field write, so agentHomePresenter must remain non-private and in this package.
    instance.agentHomePresenter = agentHomePresenter;
  }
}

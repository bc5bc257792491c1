/*
 * Dagger factory that builds WalletAgentPresenter instances from a Provider of HttpEngine. get()
 * asks the provider for an engine on every call and wraps it in a fresh presenter.
 * newWalletAgentPresenter takes an engine directly and bypasses the provider.
 */
package com.evrodex.genius.street.agent.xyp_presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletAgentPresenter_Factory implements Factory<WalletAgentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public WalletAgentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public WalletAgentPresenter get() {
    // Each call makes a new presenter, so callers share nothing unless they hold on to one
    // instance.
    return provideInstance(httpEngineProvider);
  }

  public static WalletAgentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new WalletAgentPresenter(httpEngineProvider.get());
  }

  public static WalletAgentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new WalletAgentPresenter_Factory(httpEngineProvider);
  }

  public static WalletAgentPresenter newWalletAgentPresenter(HttpEngine httpEngine) {
    return new WalletAgentPresenter(httpEngine);
  }
}

/*
 * A Dagger Factory for InvitePresenter. get() pulls an HttpEngine from the provider and builds a
 * fresh presenter on every call. create wraps a provider, and newInvitePresenter constructs a
 * presenter from an engine that is already at hand.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public InvitePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public InvitePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static InvitePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new InvitePresenter(httpEngineProvider.get());
  }

  public static InvitePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new InvitePresenter_Factory(httpEngineProvider);
  }

  public static InvitePresenter newInvitePresenter(HttpEngine httpEngine) {
    return new InvitePresenter(httpEngine);
  }
}

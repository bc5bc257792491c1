/*
 * Implements Dagger's Factory contract for SelAllMajorPresenter. get asks the provider for an
 * HttpEngine and builds a new presenter on every call, so nothing is cached here. create wraps a
 * provider, and newSelAllMajorPresenter builds a presenter from an HttpEngine the caller already
 * holds.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelAllMajorPresenter_Factory implements Factory<SelAllMajorPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SelAllMajorPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SelAllMajorPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SelAllMajorPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried again on each call, so any scoping of HttpEngine is decided by the
    // provider and not by this factory.
    return new SelAllMajorPresenter(httpEngineProvider.get());
  }

  public static SelAllMajorPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SelAllMajorPresenter_Factory(httpEngineProvider);
  }

  public static SelAllMajorPresenter newSelAllMajorPresenter(HttpEngine httpEngine) {
    return new SelAllMajorPresenter(httpEngine);
  }
}

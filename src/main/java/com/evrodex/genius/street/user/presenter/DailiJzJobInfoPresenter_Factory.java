/*
 * Dagger factory for DailiJzJobInfoPresenter. It holds a Provider of HttpEngine, and get()
 * delegates to provideInstance, which fetches an engine from that provider on every call.
 * newDailiJzJobInfoPresenter builds a presenter from an engine that is already resolved.
 */
package com.evrodex.genius.street.user.presenter;

import com.evrodex.genius.street.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DailiJzJobInfoPresenter_Factory implements Factory<DailiJzJobInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public DailiJzJobInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public DailiJzJobInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static DailiJzJobInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new DailiJzJobInfoPresenter(httpEngineProvider.get());
  }

  public static DailiJzJobInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new DailiJzJobInfoPresenter_Factory(httpEngineProvider);
  }

  public static DailiJzJobInfoPresenter newDailiJzJobInfoPresenter(HttpEngine httpEngine) {
    return new DailiJzJobInfoPresenter(httpEngine);
  }
}
